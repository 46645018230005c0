// Stand-in for IntelliJ
package com.intellij.util;

public interface PairProcessor<S, T> {
  boolean process(S s, T t);
}
