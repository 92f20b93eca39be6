/*
 * Checks several FreeMarker wrapper helpers, each against a fixed result: HTML escaping of a
 * scalar, a wrapper that refuses everything with set messages, a static-class model, a match
 * iterator that throws when used up, simple class names, a constant supplier and a writer that
 * passes writes on to another.
 */
package com.baidu.mobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import freemarker.template.SimpleScalar;
import freemarker.template.TemplateModelException;

import org.junit.Test;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TemplateWrappersTest {
    @Test
    public void wrappersConvertRefuseIterateAndDelegate() throws Exception {
        // <, > and & are turned into HTML entities.
        assertEquals("a &lt;b&gt; &amp; c", ((SimpleScalar) new ScalarStringWrapper().wrap("a <b> & c", null)).getAsString());
        try {
            StrictObjectWrapper.INSTANCE.wrap("s");
            fail();
        } catch (TemplateModelException e) {
            assertEquals("SimpleObjectWrapper deliberately won't wrap this type: java.lang.String", e.getMessage());
        }
        try {
            StrictObjectWrapper.INSTANCE.wrapAsApi("s");
            fail();
        } catch (TemplateModelException e) {
            assertEquals("SimpleObjectWrapper deliberately doesn't allow ?api.", e.getMessage());
        }
        // The static model keeps the very Class it was asked for.
        assertSame(Math.class, ((StaticClassModel) new StaticModelWrapper(new ModelWrapper()).getStaticModel(Math.class)).clazz);

        SimpleScalar match = new SimpleScalar("m");
        // The iterator walks the given list. Once it is used up, next throws
        // TemplateModelException rather than returning null.
        TemplateModelListIterator matches = new TemplateModelListIterator(new RegexMatches.MatchList(), new ArrayList<>(Collections.singletonList(match)));
        assertTrue(matches.hasNext());
        assertSame(match, matches.next());
        assertFalse(matches.hasNext());
        try {
            matches.next();
            fail();
        } catch (TemplateModelException e) {
            assertEquals("There were no more matches", e.getMessage());
        }

        assertEquals("String", new ClassNameWrapper(Class.class).format(String.class));
        Object constant = new Object();
        assertSame(constant, ConstantSupplier.of(constant).evaluate(null));

        List<String> calls = new ArrayList<>();
        StringWriter delegate = new StringWriter() {
            @Override
            public void flush() {
                calls.add("flush");
            }

            @Override
            public void close() {
                calls.add("close");
            }
        };
        // Writes and flush reach the delegate, but close is not passed on, so only "flush" is
        // recorded.
        DelegatingWriter writer = new DelegatingWriter(null, new Object(), delegate);
        writer.write("hi");
        writer.flush();
        writer.close();
        assertEquals("hi", delegate.toString());
        assertEquals(Collections.singletonList("flush"), calls);
    }
}
