package com.baidu.mobads;

/**
 * A {@link ValueProvider} which always returns the same constant value.
 */
public final class ConstantSupplier implements ValueProvider {
  public final Object value;

  public ConstantSupplier(Object value) {
    this.value = value;
  }

  /**
   * Creates a new supplier on every call; instances are not cached.
   */
  public static ValueProvider of(Object value) {
    return new ConstantSupplier(value);
  }

  @Override
  public final Object evaluate(EvaluationScope scope) {
    // The same value is checked again on every call, and the scope is not consulted.
    ValueChecks.verify(value);
    return value;
  }
}
