/*
 * Exposes a plain object to templates by reflection. keys() and getByKey both scan the class's
 * public methods, inherited ones included, through propertyName, and the values they read go to
 * the shared ModelWrapper. Nothing is cached, so each lookup, size() or keys() call repeats the
 * scan.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The template value over a plain object: its keys are the object's bean properties.
 */
public class WrappedModel implements TemplateValue {
    public final Object object;
    public final ModelWrapper wrapper;

    public WrappedModel(Object object, ModelWrapper wrapper) {
        this.object = object;
        this.wrapper = wrapper;
    }

    /**
     * Looks up a bean property that keys() lists: its getter's value, wrapped. Any other key
     * answers the empty model.
     */
    public TemplateValue getByKey(Map map, Class wrapper, String key) throws TemplateModelException {
        // getMethods includes the methods inherited from Object, so getClass makes "class" a key
        // as well.
        for (Method method : object.getClass().getMethods()) {
            if (key.equals(propertyName(method))) {
                try {
                    // The getter is invoked with no arguments; the first method whose property
                    // name matches wins.
                    return wrap(method.invoke(object));
                } catch (Exception e) {
                    // Any reflective failure, including an exception thrown by the getter itself,
                    // surfaces as a TemplateModelException that names the key.
                    throw new TemplateModelException("Cannot read property " + key, e);
                }
            }
        }
        return EmptyModel.INSTANCE;
    }

    public TemplateValue wrap(Object value) {
        return wrapper.wrap(value);
    }

    public Object unwrap(TemplateValue value) {
        return wrapper.unwrap(value);
    }

    /**
     * Emptiness follows the wrapped object, not its properties: null, or an empty map, collection
     * or character sequence.
     */
    public boolean isEmpty() {
        return object == null
                || object instanceof Map && ((Map) object).isEmpty()
                || object instanceof Collection && ((Collection) object).isEmpty()
                || object instanceof CharSequence && ((CharSequence) object).length() == 0;
    }

    public int size() {
        return keys().size();
    }

    /**
     * A new set of the object's bean property names, from its public getters.
     */
    public Set keys() {
        Set keys = new HashSet();
        for (Method method : object.getClass().getMethods()) {
            String name = propertyName(method);
            if (name != null) {
                keys.add(name);
            }
        }
        return keys;
    }

    /**
     * The bean property a public getter reads ("getName" or "isName" with no parameters gives
     * "name"), or null for any other method.
     */
    public static String propertyName(Method method) {
        String name = method.getName();
        // "get" is tested before "is"; a name with neither prefix gets start 0 and is rejected
        // below.
        int start = name.startsWith("get") ? 3 : name.startsWith("is") ? 2 : 0;
        // The bare prefix ("get" or "is") and any method that takes parameters give no property.
        if (start > 0 && name.length() > start && method.getParameterTypes().length == 0) {
            // Only the first letter after the prefix is lowered: getName gives name, isOpen gives
            // open, and getURL gives uRL.
            return Character.toLowerCase(name.charAt(start)) + name.substring(start + 1);
        }
        return null;
    }
}
