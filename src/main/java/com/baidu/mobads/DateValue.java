/*
 * getDateType tells how to read the Date that getAsDate returns: as a date, a time or both.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

import java.util.Date;

/**
 * A date template value with its date type (date, time or both).
 */
public interface DateValue extends TemplateValue {
    Date getAsDate() throws TemplateModelException;

    int getDateType();
}
