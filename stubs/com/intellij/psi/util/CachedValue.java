// Stand-in for IntelliJ's CachedValue
package com.intellij.psi.util;

public interface CachedValue<T> {
  T getValue();
}
