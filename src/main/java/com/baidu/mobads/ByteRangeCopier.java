package com.baidu.mobads;

/**
 * A {@link RangeCopier} that copies {@code length} bytes starting at {@code offset} into a new array.
 */
public final class ByteRangeCopier implements RangeCopier {

  @Override
  public byte[] copyRange(byte[] original, int offset, int length) {
    byte[] range = new byte[length];
    // A negative length fails at allocation; a range that runs past the end of original throws
    // here.
    System.arraycopy(original, offset, range, 0, length);
    return range;
  }

}
