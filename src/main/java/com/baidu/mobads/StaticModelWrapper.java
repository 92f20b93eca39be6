/*
 * Supplies StaticModelCache with static models: each requested class becomes a new
 * StaticClassModel built with the cache's object wrapper.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

public class StaticModelWrapper extends StaticModelCache {
    public StaticModelWrapper(ModelWrapper objectWrapper) {
        super(objectWrapper);
    }

    @Override
    public ByteIterator getStaticModel(Class clazz) throws TemplateModelException {
        return new StaticClassModel(clazz, getWrapper());
    }
}
