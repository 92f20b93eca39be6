package com.baidu.mobads;

/**
 * A source of data; {@link ReadableSource} adds a readability check.
 */
public interface DataSource {
}
