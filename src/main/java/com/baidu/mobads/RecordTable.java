/*
 * Reads values from a table written by RecordBuilder, given the buffer and the table position that
 * endTable returned; init can rebind the same object to another table.
 */
package com.baidu.mobads;

import java.nio.ByteBuffer;

/**
 * Reads the slots of one table that a {@link RecordBuilder} wrote; an unset slot reads as 0.
 */
public class RecordTable {
    protected ByteBuffer bb;
    protected int table;

    public RecordTable init(ByteBuffer bb, int table) {
        this.bb = bb;
        this.table = table;
        return this;
    }

    protected int position(int slot) {
        // Slots at or past the stored count read as unset; with a count of 3, slots 0-2 take their
        // positions from table+4, table+8 and table+12.
        return slot < bb.getInt(table) ? bb.getInt(table + 4 + 4 * slot) : -1;
    }

    public int getInt(int slot) {
        int p = position(slot);
        return p < 0 ? 0 : bb.getInt(p);
    }

    public short getShort(int slot) {
        int p = position(slot);
        return p < 0 ? 0 : bb.getShort(p);
    }

    public byte getByte(int slot) {
        int p = position(slot);
        return p < 0 ? 0 : bb.get(p);
    }
}
