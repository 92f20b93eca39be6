package com.baidu.mobads;

/**
 * A value that a template works with (a map, a date, a node, a string...).
 */
public interface TemplateValue {
}
