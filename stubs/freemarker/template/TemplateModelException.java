package freemarker.template;

/**
 * Stand-in for FreeMarker's TemplateModelException: a template value that cannot be made or read.
 */
public class TemplateModelException extends TemplateException {
    public TemplateModelException(String message) {
        super(message, null);
    }

    public TemplateModelException(String message, Throwable cause) {
        super(message, cause);
    }
}
