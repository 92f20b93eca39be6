package com.baidu.mobads;

/**
 * The scope in which a {@link ValueProvider} gives its value.
 */
public interface EvaluationScope {
}
