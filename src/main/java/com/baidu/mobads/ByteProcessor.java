package com.baidu.mobads;

public interface ByteProcessor {
    /**
     * @param bytes An array of bytes to process
     * @param off An offset to use
     * @param length The length of bytes to use in data
     * @return the processed bytes
     */
    byte[] process(byte[] bytes, int off, int length);
}
