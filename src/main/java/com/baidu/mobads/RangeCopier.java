/*
 * Single-method contract; callers pass the source array, the start index and how many bytes to
 * take.
 */
package com.baidu.mobads;

/**
 * Copies a range of a byte array into a new array.
 */
public interface RangeCopier {
    byte[] copyRange(byte[] original, int offset, int length);
}
