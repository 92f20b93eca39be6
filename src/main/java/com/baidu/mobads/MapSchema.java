package com.baidu.mobads;

/**
 * Schema for map fields; see {@link SchemaRegistry}.
 */
public interface MapSchema {
}
