package com.baidu.mobads;

/**
 * The template value that shows an object's API (what {@code ?api} gives).
 */
public interface ApiTemplateModel extends ByteIterator {
}
