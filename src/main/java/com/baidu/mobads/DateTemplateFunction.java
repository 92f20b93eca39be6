/*
 * Base for template built-ins that work on a date operand. execute evaluates the target
 * expression. A date result is turned into a Date and passed with its date type to the subclass's
 * formatDate. Any other result becomes a template error, so formatDate only ever receives a date.
 */
package com.baidu.mobads;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.core.NonDateException;
import freemarker.template.TemplateException;

import java.util.Date;

/**
 * template function for dealing with date attr
 */
public abstract class DateTemplateFunction extends BuiltInFunction {
    @Override
    public TemplateValue execute(Environment environment) throws TemplateException {
        TemplateValue result = target.evaluate(environment);
        if (result instanceof DateValue) {
            DateValue variantNumber = (DateValue) result;
            return this.formatDate(TemplateDates.getDate(variantNumber, this.target), variantNumber.getDateType(), environment);
        } else {
            throw createInvalidDateError(environment, result, this.target);
        }
    }

    /**
     * Builds the error for a missing value or a value that is not a date.
     */
    public static TemplateException createInvalidDateError(Environment environment, TemplateValue result, TemplateExpression position) throws InvalidReferenceException {
        // A null result means the expression had no value and is reported as an invalid reference.
        // Any other value is the wrong kind and is reported as a non-date error that names "date"
        // as the expected type.
        return result == null ? InvalidReferenceException.getInstance(position, environment) : new NonDateException(position, result, "date", environment);
    }

    public abstract TemplateValue formatDate(Date date, int type, Environment environment) throws TemplateException;
}
