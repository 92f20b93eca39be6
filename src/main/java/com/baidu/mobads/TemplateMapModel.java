/*
 * Template model over a Map that also exposes the base model's own entries. Key lookups try the
 * map first and fall back to the base class. Keys and size merge both sources. Calling the model
 * as a function looks its first argument up in the map directly.
 */
package com.baidu.mobads;

import freemarker.template.TemplateModelException;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * template Map Model
 */
public class TemplateMapModel extends WrappedModel implements CallableModel {

    public static final IteratorFactory DEFAULT_WRAPPER = new DefaultIteratorFactory();
    public TemplateMapModel(Map map, ModelWrapper wrapper) {
        super(map, wrapper);
    }

    /**
     * Looks the key up as a string and, for single-character keys, also as a Character. A key the
     * map lacks is looked up among the map's bean properties, as keys() lists them.
     */
    @Override
    public TemplateValue getByKey(Map map, Class wrapper, String key) throws TemplateModelException {
        Map wrappedMap = (Map) object;
        Object value = wrappedMap.get(key);
        if (value == null) {
            if(key.length() == 1) {
                Character charkey = new Character(key.charAt(0));
                value = wrappedMap.get(charkey);
                if (value == null) {
                    // A key present with a null value is wrapped as null instead of falling
                    // through. A stored null therefore hides a same-named base entry.
                    if(!wrappedMap.containsKey(key) && !wrappedMap.containsKey(charkey)) return super.getByKey(map, wrapper, key);
                }
            } else if (!wrappedMap.containsKey(key)) return super.getByKey(map, wrapper, key);
        }
        return wrap(value);
    }

    @Override
    public Object exec(List arguments) throws TemplateModelException {
        // Only the first argument is used. It is unwrapped so the map is searched with the plain
        // object, and a missing key wraps null. An empty argument list makes get(0) throw.
        Object key = unwrap((TemplateValue) arguments.get(0));
        Map wrappedMap = (Map) object;
        Object value = wrappedMap.get(key);
        return wrap(value);
    }

    @Override
    public boolean isEmpty() {
        // Empty only when both the map and the base model are empty.
        return (((Map) object).isEmpty() && super.isEmpty());
    }

    @Override
    public int size() {
        // Counted from the merged key set, so a key present in both sources counts once.
        return this.keys().size();
    }

    @Override
    public Set keys() {
        // addAll mutates the set returned by super.keys(), so that set must be modifiable.
        Set keySet = super.keys();
        keySet.addAll(((Map) object).keySet());
        return keySet;
    }
}
