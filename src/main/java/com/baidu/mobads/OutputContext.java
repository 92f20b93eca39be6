package com.baidu.mobads;

/**
 * Where template output goes.
 */
public class OutputContext {
    /** The scope that owns a writer. */
    public interface Scope {
    }
}
