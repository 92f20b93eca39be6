package com.baidu.mobads;

/**
 * An item kept by an {@link ItemHolder}.
 */
public interface HolderItem<T extends HolderItem<T>> {
}
