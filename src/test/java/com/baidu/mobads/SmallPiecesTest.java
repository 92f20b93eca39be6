/*
 * Unit tests that each check one small helper against a known answer: a lookup-table sine and
 * cosine against Math, CSV format defaults, a map entry tied to an owner that can become
 * read-only, a byte-range copy, a record written into a builder and read back through a table, a
 * dependency injector limited to declared types, and a few shared accessors and a value holder.
 * The test methods share no fields. Each one builds its own objects, so they do not depend on
 * running in any particular order.
 */
package com.baidu.mobads;

import org.junit.Test;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class SmallPiecesTest {

    @Test
    public void trigTableFollowsMathOverATurnAndWraps() {
        // The tolerance is one full turn split into 131072 parts, about 4.8e-5 radians, so the
        // table may differ from Math by at most that much.
        double step = 2 * Math.PI / 131072;
        // Stepping by 0.01 radians checks about 629 angles across one turn for both functions.
        for (double r = 0; r < 2 * Math.PI; r += 0.01) {
            assertEquals(Math.sin(r), TrigLookupTable.sin(r), step);
            assertEquals(Math.cos(r), TrigLookupTable.cos(r), step);
        }
        // An angle one turn larger and a negative angle must both give Math's values, so input
        // outside 0..2π is wrapped around. The doubled tolerance covers two lookups that may each
        // be off by one step.
        assertEquals(TrigLookupTable.sin(1), TrigLookupTable.sin(1 + 2 * Math.PI), 2 * step);
        assertEquals(Math.sin(-0.5), TrigLookupTable.sin(-0.5), 2 * step);
    }

    @Test
    public void csvDefaultsAndNullCharsetIgnored() {
        CsvFormat format = new CsvFormat();
        assertFalse(format.isIgnoreHeader());
        assertTrue(format.isIgnoreEmptyLines());
        assertEquals("UTF-8", format.getCharset());
        assertEquals("\n", format.getLineSeparator());
        assertEquals('"', format.getQuoteChar());
        assertNull(format.getNullString());
        // A null charset leaves getCharset at UTF-8, while a real name such as GBK replaces it.
        format.setCharset(null);
        assertEquals("UTF-8", format.getCharset());
        format.setCharset("GBK");
        assertEquals("GBK", format.getCharset());
    }

    @Test
    public void keyValueEntryActsAsAMapEntry() {
        EntryOwner owner = new EntryOwner();
        // The entry must meet the Map.Entry contract: it equals a SimpleEntry with the same key
        // and value and has the same hashCode.
        KeyValueEntry entry = new KeyValueEntry(owner, "b", 2);
        Map.Entry<String, Integer> other = new AbstractMap.SimpleEntry<>("b", 2);
        assertTrue(entry.equals(other));
        assertEquals(other.hashCode(), entry.hashCode());
        assertTrue(entry.compareTo(new KeyValueEntry(owner, other)) == 0);
        // Ordering goes by key here: "b" sorts before "c" even though the other entry's value is
        // null.
        assertTrue(entry.compareTo(new KeyValueEntry(owner, "c", null)) < 0);
        assertEquals("b=2", entry.toString());
        // setValue hands back the old value 2 and stores 3.
        assertEquals(2, entry.setValue(3));
        // Turning the owner's readOnly flag on makes later setValue calls throw
        // UnsupportedOperationException without changing the stored value, which stays 3.
        owner.readOnly = true;
        try {
            entry.setValue(4);
            fail();
        } catch (UnsupportedOperationException expected) {
            assertEquals(3, entry.getValue());
        }
    }

    @Test
    public void byteRangeCopyAndWireRecord() {
        // The third argument is a length: offset 1 and length 2 over {1,2,3,4} gives {2,3}. The
        // same call on a 2-byte array would need index 2, so it throws.
        assertArrayEquals(new byte[]{2, 3}, new ByteRangeCopier().copyRange(new byte[]{1, 2, 3, 4}, 1, 2));
        try {
            new ByteRangeCopier().copyRange(new byte[]{1, 2}, 1, 2);
            fail();
        } catch (IndexOutOfBoundsException expected) {
        }
        RecordBuilder builder = new RecordBuilder();
        // A first record is written ahead, so the second lands later in the buffer. Reading back
        // at the offset writeRecord returned checks that init starts at that table and not at the
        // buffer start.
        WireRecordCodec.writeRecord(builder, 1, 1, (short) 1);
        // 70000 does not fit in a short and 3300 does not fit in a byte, so a field stored at the
        // wrong width would read back wrong.
        int table = WireRecordCodec.writeRecord(builder, 70000, 42, (short) 3300);
        RecordTable record = new WireRecordCodec().init(builder.dataBuffer(), table);
        assertEquals(1, record.getByte(0));
        assertEquals(70000, record.getInt(1));
        assertEquals(42, record.getInt(2));
        assertEquals(3300, record.getShort(3));
    }

    @Test
    public void injectorProvidesOnlyDeclaredDependencies() {
        // Providers exist for String and Integer only. The module lists both as dependencies and
        // names Long only in its second set.
        Map<Class<?>, InstanceProvider<?>> providers = new HashMap<>();
        providers.put(String.class, () -> "text");
        providers.put(Integer.class, () -> 1);
        ComponentModule<Object> module = new ComponentModule<>(new HashSet<>(java.util.Arrays.asList(
                new Dependency(String.class, false), new Dependency(Integer.class, true))),
                Collections.singleton(Long.class));
        DependencyInjector injector = new DependencyInjector(module, new ProviderSource(providers));
        assertEquals("text", injector.get(String.class).get());
        assertEquals(Integer.valueOf(1), injector.get(Integer.class).get());
        try {
            injector.get(Long.class);
            fail();
        } catch (IllegalArgumentException e) {
            // Asking for Long fails with IllegalArgumentException before any provider is looked
            // up.
            assertEquals("Requesting Provider<class java.lang.Long> is not allowed.", e.getMessage());
        }
        assertTrue(ServiceLocator.getDefaultProvider() instanceof DefaultServiceProvider);
    }

    @Test
    public void schemasAccessorsAndHolder() {
        // The full schema is absent while the lite one exists.
        assertNull(SchemaRegistry.getFullSchema());
        assertNotNull(SchemaRegistry.getLiteSchema());
        // Each accessor getter returns the same instance on every call, and the native and
        // fallback accessors are distinct objects.
        assertSame(MemoryAccessor.getNativeAccessor(), MemoryAccessor.getNativeAccessor());
        assertSame(MemoryAccessor.getFallbackAccessor(), MemoryAccessor.getFallbackAccessor());
        assertTrue(MemoryAccessor.getNativeAccessor() != MemoryAccessor.getFallbackAccessor());
        Item item = new Item();
        ValueHolder<Item> holder = new ValueHolder<>(item);
        // update with six numbers keeps the very item the holder was built with.
        holder.update(1, 2, 3, 4, 5, 6);
        assertSame(item, holder.getItem());
    }

    static class Item implements HolderItem<Item> {
    }
}
