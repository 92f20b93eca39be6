/*
 * Converts between plain objects and template values. wrap chooses a model by the object's kind,
 * and unwrap reaches back through WrappedModel.
 */
package com.baidu.mobads;

import java.util.Map;

/**
 * Turns plain objects into template values and back: null stays null, maps become map models,
 * other objects bean models.
 */
public class ModelWrapper {
    public TemplateValue wrap(Object object) {
        // Null stays null, and values that are already wrapped come back unchanged, so wrapping
        // twice never nests.
        if (object == null || object instanceof TemplateValue) {
            return (TemplateValue) object;
        }
        if (object instanceof Map) {
            return TemplateMapModel.DEFAULT_WRAPPER.create(object, this);
        }
        return new WrappedModel(object, this);
    }

    public Object unwrap(TemplateValue value) {
        return value instanceof WrappedModel ? ((WrappedModel) value).object : value;
    }
}
