/*
 * Map entry with a Comparable key and a mutable value, linked to an EntryOwner. Entries sort by
 * key. equals and hashCode follow the Map.Entry contract, comparing both key and value and hashing
 * as key hash XOR value hash, so they agree with entries from other maps. setValue calls
 * EntryOwner.checkWritable on the owner before it replaces the value.
 */
package com.baidu.mobads;

import java.util.Map;

public final class KeyValueEntry implements Comparable, Map.Entry {
    public final EntryOwner owner;
    public final Comparable key;
    public Object value;

    public KeyValueEntry(EntryOwner owner, Comparable key, Object value) {
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    public KeyValueEntry(EntryOwner owner, Map.Entry entry) {
        this(owner, (Comparable) entry.getKey(), entry.getValue());
    }

    public static boolean objectsEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public final int compareTo(Object obj) {
        KeyValueEntry keyValueEntry = (KeyValueEntry) obj;
        // Throws ClassCastException when obj is not a KeyValueEntry, and NullPointerException when
        // this entry's key is null.
        return ((Comparable) getKey()).compareTo(keyValueEntry.getKey());
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) o;
        // Any Map.Entry with equal key and value is equal, not only a KeyValueEntry.
        return objectsEqual(this.key, entry.getKey()) && objectsEqual(this.value, entry.getValue());
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.key == null ? 0 : this.key.hashCode();
        // Example: key "a" (hash 97) with a null value gives 97 ^ 0 = 97.
        return hashCode ^ (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public final Object setValue(Object v) {
        EntryOwner.checkWritable(this.owner);
        Object previous = this.value;
        this.value = v;
        return previous;
    }

    @Override
    public final String toString() {
        String k = String.valueOf(this.key);
        String v = String.valueOf(this.value);
        // The capacity is exact: for key "id" and value 7 the text "id=7" needs 2 + 1 + 1 = 4
        // chars.
        int length = k.length() + 1 + v.length();
        return new StringBuilder(length).append(k).append("=").append(v).toString();
    }
}
