package com.baidu.mobads;

/**
 * Owner of {@link KeyValueEntry} items; once made read-only, its entries refuse new values.
 */
public class EntryOwner {
    public boolean readOnly;

    /**
     * Throws UnsupportedOperationException while readOnly is set and returns quietly otherwise.
     * Only assigning the field makes the owner writable again.
     */
    public static void checkWritable(EntryOwner owner) {
        if (owner.readOnly) {
            throw new UnsupportedOperationException();
        }
    }
}
