/*
 * Static helper; the private constructor prevents instances.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

import java.util.Date;

/**
 * Reads dates out of date template values.
 */
public final class TemplateDates {
    private TemplateDates() {
    }

    /** The date of the value that the expression gave; a value without one is an error. */
    public static Date getDate(DateValue value, TemplateExpression expression) throws TemplateModelException {
        Date date = value.getAsDate();
        // A null date becomes a TemplateModelException whose message starts with the expression's
        // string form, so the message names the failing expression.
        if (date == null) {
            throw new TemplateModelException(expression + " has evaluated to a date value without a date");
        }
        return date;
    }
}
