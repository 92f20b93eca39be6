package com.baidu.mobads;

/**
 * Provider handed out by {@link ServiceLocator}.
 */
public interface ServiceProvider {
}
