package com.baidu.mobads;

/**
 * The provider that {@link ServiceLocator} starts with.
 */
public class DefaultServiceProvider implements ServiceProvider {
}
