/*
 * exec takes the call's argument list and returns the result, or throws TemplateModelException
 * when the call fails.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

import java.util.List;

/**
 * A template value that can be called like a function with template values as arguments.
 */
public interface CallableModel extends TemplateValue {
    Object exec(List arguments) throws TemplateModelException;
}
