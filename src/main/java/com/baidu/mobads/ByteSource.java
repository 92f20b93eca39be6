/*
 * Read-only view of a byte sequence: one byte by index, plus its length.
 */
package com.baidu.mobads;

public interface ByteSource {
    byte byteAt(int index);

    int size();
}
