package com.baidu.mobads;

/**
 * A template value, under the name that the object and string wrappers use.
 */
public interface ByteIterator extends TemplateValue {
}
