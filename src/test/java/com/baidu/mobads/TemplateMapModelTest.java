/*
 * Tests lookups through TemplateMapModel over a HashMap with String, Character, Integer and
 * null-valued entries. They check that missing and null values stay distinct and that the model's
 * keys include the map's bean properties.
 */
package com.baidu.mobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class TemplateMapModelTest {
    @Test
    public void looksKeysUpAndMergesBothSources() throws Exception {
        Map<Object, Object> map = new HashMap<>();
        map.put("name", "Ann");
        // The Character key 'x' is found through the one-character string "x". The absent "y"
        // gives EmptyModel.
        map.put('x', 1);
        // A key mapped to null gives null, which is not the same as a missing key, which gives
        // EmptyModel.INSTANCE.
        map.put("none", null);
        map.put(2, "two");
        TemplateMapModel model = (TemplateMapModel) new ModelWrapper().wrap(map);

        assertEquals("Ann", model.unwrap(model.getByKey(map, Map.class, "name")));
        assertEquals(1, model.unwrap(model.getByKey(map, Map.class, "x")));
        assertNull(model.getByKey(map, Map.class, "none"));
        assertSame(EmptyModel.INSTANCE, model.getByKey(map, Map.class, "y"));
        assertSame(EmptyModel.INSTANCE, model.getByKey(map, Map.class, "missing"));
        // exec takes the unwrapped argument as is: the Integer 2, and "x" without a Character retry
        assertEquals("two", model.unwrap((TemplateValue) model.exec(Collections.singletonList(model.wrap(2)))));
        assertNull(model.exec(Collections.singletonList(model.wrap("x"))));

        // the map's keys and the map object's own bean properties
        assertTrue(model.keys().containsAll(Arrays.asList("name", 'x', "none", 2, "empty", "class")));
        // Four map keys plus the two bean properties, empty and class, make six.
        assertEquals(6, model.size());
        // the listed bean properties resolve to their getters' values
        assertEquals(false, model.unwrap(model.getByKey(map, Map.class, "empty")));
        assertEquals(HashMap.class, model.unwrap(model.getByKey(map, Map.class, "class")));
        assertFalse(model.isEmpty());
        // A model over an empty HashMap reports isEmpty.
        assertTrue(new TemplateMapModel(new HashMap(), new ModelWrapper()).isEmpty());
    }
}
