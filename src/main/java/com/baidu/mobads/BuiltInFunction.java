/*
 * target is a field rather than an argument of execute, so it is assigned on the instance before
 * execute is called.
 */
package com.baidu.mobads;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

/**
 * A built-in function of templates, applied to the value of its target expression.
 */
public abstract class BuiltInFunction {
    public TemplateExpression target;

    public abstract TemplateValue execute(Environment environment) throws TemplateException;
}
