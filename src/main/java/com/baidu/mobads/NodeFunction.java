/*
 * Template functions override evaluate to compute a value from a node in the FreeMarker
 * environment.
 */
package com.baidu.mobads;

import freemarker.core.Environment;
import freemarker.template.TemplateModelException;

/**
 * A template function applied to a node.
 */
public abstract class NodeFunction {
    public abstract TemplateValue evaluate(TemplateNode node, Environment env) throws TemplateModelException;
}
