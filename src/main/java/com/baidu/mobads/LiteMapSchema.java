package com.baidu.mobads;

/**
 * The map schema that is always there (see {@link SchemaRegistry#LITE_SCHEMA}).
 */
public class LiteMapSchema implements MapSchema {
}
