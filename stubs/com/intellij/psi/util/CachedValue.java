// Stand-in for IntelliJ
package com.intellij.psi.util;

public interface CachedValue<T> {
  T getValue();
}
