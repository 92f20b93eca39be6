/*
 * Lookup from a class to the InstanceProvider registered for it, backed by the map passed in.
 */
package com.baidu.mobads;

import java.util.Map;

/**
 * The providers of a component graph, by the class they provide.
 */
public class ProviderSource {
    private final Map<Class<?>, InstanceProvider<?>> providers;

    public ProviderSource(Map<Class<?>, InstanceProvider<?>> providers) {
        this.providers = providers;
    }

    @SuppressWarnings("unchecked")
    public <T> InstanceProvider<T> getProvider(Class<T> type) {
        // Returns null when no provider is registered for the class; the unchecked cast relies on
        // the map pairing each class with a provider of that type.
        return (InstanceProvider<T>) providers.get(type);
    }
}
