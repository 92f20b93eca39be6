/*
 * The object must be a Map; any other type fails the cast with a ClassCastException before it is
 * wrapped.
 */
package com.baidu.mobads;

import java.util.Map;

/**
 * Makes map template values ({@link TemplateMapModel}) for maps.
 */
public class DefaultIteratorFactory implements IteratorFactory {
    @Override
    public TemplateValue create(Object object, ModelWrapper wrapper) {
        return new TemplateMapModel((Map) object, wrapper);
    }
}
