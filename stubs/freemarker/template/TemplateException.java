package freemarker.template;

/**
 * Stand-in for FreeMarker's TemplateException (FreeMarker's own classes do not take the app's
 * calls): a failure while running a template.
 */
public class TemplateException extends Exception {
    public TemplateException(String message, Throwable cause) {
        super(message, cause);
    }
}
