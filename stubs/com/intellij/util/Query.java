// Stand-in for IntelliJ
package com.intellij.util;

import java.util.List;
import java.util.function.Predicate;

/**
 * Unlike IntelliJ's Query interface, which searches lazily, this class only walks a fixed list.
 */
public class Query<T> {
  private final List<T> myResults;
  public Query(List<T> results) { myResults = results; }
  public boolean forEach(Predicate<? super T> processor) { return myResults.stream().allMatch(processor); }
}
