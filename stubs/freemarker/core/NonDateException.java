package freemarker.core;

import freemarker.template.TemplateException;

/**
 * Stand-in for FreeMarker's NonDateException: an expression gave a value that is not a date.
 */
public class NonDateException extends TemplateException {
    public NonDateException(Object blamed, Object value, String expected, Environment env) {
        super("Expected a " + expected + ", but " + blamed + " has evaluated to " + value, null);
    }
}
