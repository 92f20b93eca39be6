/*
 * evaluate computes the expression's TemplateValue in the given FreeMarker Environment and may
 * throw TemplateException.
 */
package com.baidu.mobads;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

/**
 * A part of a template that gives a value when evaluated.
 */
public interface TemplateExpression {
    TemplateValue evaluate(Environment environment) throws TemplateException;
}
