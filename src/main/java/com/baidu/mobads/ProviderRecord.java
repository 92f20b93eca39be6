/*
 * Holds a single immutable provider tag, set at construction; nothing else is stored.
 */
package com.baidu.mobads;

/**
 * A record about one location provider, named by its tag ("gps", "network").
 */
public class ProviderRecord {
    public final String provider;

    public ProviderRecord(String provider) {
        this.provider = provider;
    }
}
