/*
 * Builds flat binary tables for RecordTable. startTable allocates the slot array, the add methods
 * append values and note where they start, and endTable appends the position index. Calls must
 * follow that order: an add before startTable or after endTable hits a null slot array.
 */
package com.baidu.mobads;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Writes tables of numbered slots into a little-endian byte buffer. Each slot's value is written as
 * it is added; {@link #endTable()} then writes the table: its slot count and the position of each
 * slot's value (-1 when unset). {@link RecordTable} reads them back.
 */
public class RecordBuilder {
    private ByteBuffer buffer = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
    /**
     * Buffer position of each slot's value in the open table, with -1 for unset; null when no
     * table is open.
     */
    private int[] slots;

    public void startTable(int slotCount) {
        slots = new int[slotCount];
        Arrays.fill(slots, -1);
    }

    public void addInt(int slot, int value) {
        at(slot, 4).putInt(value);
    }

    public void addShort(int slot, short value) {
        at(slot, 2).putShort(value);
    }

    public void addByte(int slot, byte value) {
        at(slot, 1).put(value);
    }

    /** Writes the table started last and returns its position. */
    public int endTable() {
        // The header goes after all the values; with 2 slots it takes 4*(2+1)=12 bytes, a count
        // followed by one position per slot.
        int table = reserve(4 * (slots.length + 1)).position();
        buffer.putInt(slots.length);
        for (int position : slots) {
            buffer.putInt(position);
        }
        // Clearing the slots closes the table, so any further add needs a new startTable.
        slots = null;
        return table;
    }

    /** The bytes written so far. */
    public ByteBuffer dataBuffer() {
        // Works on a duplicate, so flipping it sets the limit to the write position without
        // disturbing later writes; the order is set again because a duplicate does not keep it.
        ByteBuffer data = buffer.duplicate().order(ByteOrder.LITTLE_ENDIAN);
        data.flip();
        return data;
    }

    private ByteBuffer at(int slot, int size) {
        reserve(size);
        // Records the position before the caller writes, so the slot points at the value's first
        // byte.
        slots[slot] = buffer.position();
        return buffer;
    }

    private ByteBuffer reserve(int size) {
        if (buffer.remaining() < size) {
            // Grows to twice the capacity plus the request, so a single growth always fits the
            // request; a full 64-byte buffer that needs 4 more becomes 132 bytes.
            ByteBuffer bigger = ByteBuffer.allocate(2 * buffer.capacity() + size).order(ByteOrder.LITTLE_ENDIAN);
            buffer.flip();
            // Flipping and then putting copies the written bytes and leaves the new buffer
            // positioned right after them, so positions already recorded stay valid.
            buffer = bigger.put(buffer);
        }
        return buffer;
    }
}
