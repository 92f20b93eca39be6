/*
 * getItem gives the held item, and update receives six integer values.
 */
package com.baidu.mobads;

/**
 * Holds an item and takes position updates.
 */
public interface ItemHolder<T extends HolderItem<T>> {
    T getItem();

    void update(int first, int second, int third, int fourth, int fifth, int sixth);
}
