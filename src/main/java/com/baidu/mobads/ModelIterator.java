/*
 * Iterates template values: check hasNext before each next; either may throw
 * TemplateModelException.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

/**
 * Walks template values one by one.
 */
public interface ModelIterator {
    boolean hasNext() throws TemplateModelException;

    ByteIterator next() throws TemplateModelException;
}
