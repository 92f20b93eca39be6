/*
 * Base for caches that map a class to its static-member template value. Subclasses implement
 * getStaticModel, which may throw TemplateModelException, and the wrapper is fixed for the cache's
 * life.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

/**
 * Gives the template value for the static members of a class, made with its wrapper.
 */
public abstract class StaticModelCache {
    public final ModelWrapper wrapper;

    public StaticModelCache(ModelWrapper wrapper) {
        this.wrapper = wrapper;
    }

    public ModelWrapper getWrapper() {
        return wrapper;
    }

    public abstract ByteIterator getStaticModel(Class clazz) throws TemplateModelException;
}
