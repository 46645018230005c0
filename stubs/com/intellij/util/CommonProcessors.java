// Stand-in for IntelliJ
package com.intellij.util;

import java.util.*;
import java.util.function.Predicate;

public class CommonProcessors {
  /**
   * IntelliJ's CollectProcessor is a Processor called through process(), while this one is a
   * Predicate called through test().
   */
  public static class CollectProcessor<T> implements Predicate<T> {
    private final List<T> myResults = new ArrayList<>();
    @Override
    public boolean test(T t) { if (accept(t)) myResults.add(t); return true; }
    protected boolean accept(T t) { return true; }
    public List<T> getResults() { return myResults; }
  }
}
