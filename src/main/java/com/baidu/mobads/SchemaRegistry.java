/*
 * Holds two shared MapSchema instances created at class load. The lite one is always built; the
 * full one is loaded reflectively from the protobuf runtime.
 */
package com.baidu.mobads;

public final class SchemaRegistry {
    public static final MapSchema FULL_SCHEMA = loadFullSchema();
    public static final MapSchema LITE_SCHEMA = new LiteMapSchema();

    public static MapSchema getFullSchema() {
        return FULL_SCHEMA;
    }

    public static MapSchema getLiteSchema() {
        return LITE_SCHEMA;
    }

    public static MapSchema loadFullSchema() {
        try {
            return (MapSchema) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Exception unused) {
            return null;
        }
    }
}
