/*
 * Holds one list row's name, readable as a field or through getName.
 */
package com.baidu.mobads;

/**
 * One row of a SelectionAdapter list: its name.
 */
public class ListItem {
    public String name;

    public ListItem(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
