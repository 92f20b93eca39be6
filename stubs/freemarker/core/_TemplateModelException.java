package freemarker.core;

import freemarker.template.TemplateModelException;

/**
 * Stand-in for FreeMarker's _TemplateModelException: the message is the description parts joined.
 */
public class _TemplateModelException extends TemplateModelException {
    public _TemplateModelException(Throwable cause, Object... descriptionParts) {
        super(join(descriptionParts), cause);
    }

    static String join(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        return message.toString();
    }
}
