/*
 * Turns one object into its template value, with the calling model wrapper passed along.
 */
package com.baidu.mobads;

/**
 * Makes the template value for an object of one kind.
 */
public interface IteratorFactory {
    TemplateValue create(Object object, ModelWrapper wrapper);
}
