package com.baidu.mobads;

public final class ServiceLocator {
    /**
     * Public and non-final, so callers can replace the provider that getDefaultProvider returns.
     */
    public static ServiceProvider defaultProvider = new DefaultServiceProvider();

    public static ServiceProvider getDefaultProvider() {
        return defaultProvider;
    }

}
