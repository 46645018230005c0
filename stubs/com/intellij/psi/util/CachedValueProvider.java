// Stand-in for IntelliJ
package com.intellij.psi.util;

public interface CachedValueProvider<T> {
  Result<T> compute();
  record Result<T>(T getValue) {
    /**
     * Dependencies are dropped here, so nothing invalidates values, whereas IntelliJ tracks them.
     */
    public static <T> Result<T> create(T value, Object... dependencies) { return new Result<>(value); }
  }
}
