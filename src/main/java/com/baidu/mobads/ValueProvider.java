/*
 * Single-method contract: evaluate returns an arbitrary Object for the given EvaluationScope.
 */
package com.baidu.mobads;

/**
 * Gives a value in a scope.
 */
public interface ValueProvider {
    Object evaluate(EvaluationScope scope);
}
