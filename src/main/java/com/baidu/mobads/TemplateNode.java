/*
 * Adds parent navigation to TemplateValue; calling getParentNode repeatedly climbs toward the top
 * node.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

/**
 * A template value that is a node of a tree; the top node has no parent.
 */
public interface TemplateNode extends TemplateValue {
    TemplateNode getParentNode() throws TemplateModelException;
}
