// Stand-in for IntelliJ's PairProcessor
package com.intellij.util;

public interface PairProcessor<S, T> {
  boolean process(S s, T t);
}
