/*
 * Checks that MultiDecodePath tries its single decode paths in order and returns the first one
 * that decodes. When every path fails, it throws a GlideException with one cause per path. Each
 * fake decoder logs its name in tried when asked whether it handles the data, so the test sees
 * which paths were tried. A one-slot pool supplies the list that collects failures, and the test
 * checks that the same list goes back to the pool after both success and failure.
 */
package com.baidu.mobads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.support.v4.util.Pools;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.SimpleResource;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class MultiDecodePathTest {
    final List<String> tried = new ArrayList<>();

    /**
     * Builds a path with one decoder that handles the data only when decodes is true and then
     * yields "name:source". The unit transcoder passes that result through unchanged.
     */
    SingleDecodePath<String, String, String> path(String name, boolean decodes) {
        ResourceDecoder<String, String> decoder = new ResourceDecoder<String, String>() {
            @Override
            public boolean handles(String source, Options options) {
                tried.add(name);
                return decodes;
            }

            @Override
            public Resource<String> decode(String source, int width, int height, Options options) {
                return new SimpleResource<>(name + ":" + source);
            }
        };
        return new SingleDecodePath<>(Collections.singletonList(decoder), UnitTranscoder.<String>get());
    }

    @Test
    public void firstDecodingPathWinsAndAllFailuresAreReported() throws Exception {
        // The pool holds one slot, seeded with a known list so that assertSame can prove the list
        // was returned.
        Pools.SimplePool<List<Throwable>> pool = new Pools.SimplePool<>(1);
        List<Throwable> pooled = new ArrayList<>();
        pool.release(pooled);
        DataRewinder<String> rewinder = new DataRewinder<String>() {
            @Override
            public String rewindAndGet() {
                return "data";
            }

            @Override
            public void cleanup() {
            }
        };
        MultiDecodePath<String, String, String> load = new MultiDecodePath<>(String.class, String.class, String.class,
                Arrays.asList(path("A", false), path("B", true), path("C", true)), pool);
        // Path A refuses, B decodes "data" to "B:data", and C is never asked.
        assertEquals("B:data", load.decodeResource(rewinder, new Options(), 1, 1, resource -> resource).get());
        assertEquals(Arrays.asList("A", "B"), tried);
        assertSame(pooled, pool.acquire());
        // The acquired list is now held by the test, so a fresh one is seeded for the failing
        // case.
        pooled = new ArrayList<>();
        pool.release(pooled);

        MultiDecodePath<String, String, String> failing = new MultiDecodePath<>(String.class, String.class, String.class,
                Arrays.asList(path("A", false), path("C", false)), pool);
        try {
            failing.decodeResource(rewinder, new Options(), 1, 1, resource -> resource);
            fail();
        } catch (GlideException e) {
            assertTrue(e.getMessage().startsWith("Failed LoadPath{String->String->String}"));
            // Each of the two refusing paths adds a cause, which gives two.
            assertEquals(2, e.getCauses().size());
        }
        assertSame(pooled, pool.acquire());
    }
}
