/*
 * Abstract function from a string and the template Environment to a ByteIterator value.
 */
package com.baidu.mobads;

import freemarker.core.Environment;

/**
 * A template function that turns a string into a template value.
 */
public abstract class StringTransformBase {
    public abstract ByteIterator wrap(String object, Environment environment);
}
