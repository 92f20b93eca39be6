/*
 * Checks a FreeMarker date function and a root-node finder using hand-built template values.
 * function() makes a DateTemplateFunction whose target always yields the given value. Its
 * formatDate returns the millis and the date type joined by a slash, so the output shows exactly
 * what reached it.
 */
package com.baidu.mobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import freemarker.core.Environment;
import freemarker.core.InvalidReferenceException;
import freemarker.core.NonDateException;
import freemarker.template.SimpleScalar;

import org.junit.Test;

import java.util.Date;

public class DateTemplateFunctionTest {
    static DateTemplateFunction function(TemplateValue value) {
        DateTemplateFunction function = new DateTemplateFunction() {
            @Override
            public TemplateValue formatDate(Date date, int type, Environment environment) {
                // For example, Date(5000) with type 2 gives "5000/2".
                return new SimpleScalar(date.getTime() + "/" + type);
            }
        };
        function.target = environment -> value;
        return function;
    }

    @Test
    public void formatsDatesAndRefusesOtherValues() throws Exception {
        DateValue date = new DateValue() {
            @Override
            public Date getAsDate() {
                return new Date(5000);
            }

            @Override
            public int getDateType() {
                return 2;
            }
        };
        assertEquals("5000/2", ((SimpleScalar) function(date).execute(null)).getAsString());
        try {
            // A null target value is a missing reference, and a non-date value is refused with
            // NonDateException.
            function(null).execute(null);
            fail();
        } catch (InvalidReferenceException expected) {
        }
        try {
            function(EmptyModel.INSTANCE).execute(null);
            fail();
        } catch (NonDateException expected) {
        }
    }

    @Test
    public void rootNodeFinderWalksToTheTopParent() throws Exception {
        // Each node returns its parent; the root's parent is null, which ends the walk.
        TemplateNode root = () -> null;
        TemplateNode middle = () -> root;
        TemplateNode leaf = () -> middle;
        assertSame(root, new RootNodeFinder().evaluate(leaf, null));
        // A node with no parent is its own root.
        assertSame(root, new RootNodeFinder().evaluate(root, null));
    }
}
