package freemarker.core;

import freemarker.template.TemplateException;

/**
 * Stand-in for FreeMarker's InvalidReferenceException: an expression gave null or nothing.
 */
public class InvalidReferenceException extends TemplateException {
    public InvalidReferenceException(String message) {
        super(message, null);
    }

    /** The error for the blamed expression, which evaluated to null or is missing. */
    public static InvalidReferenceException getInstance(Object blamed, Environment env) {
        // Ignores env and adds no tips, unlike FreeMarker.
        return new InvalidReferenceException("The following has evaluated to null or missing: " + blamed);
    }
}
