/*
 * Subclasses turn a plain object into either an iterable template value or the API model used by
 * ?api.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

/**
 * Turns objects into template values, and into their API view for {@code ?api}.
 */
public abstract class ObjectWrapperBase {
    public abstract ByteIterator wrap(Object obj) throws TemplateModelException;

    public abstract ApiTemplateModel wrapAsApi(Object obj) throws TemplateModelException;
}
