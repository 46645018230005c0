// Stand-in for IntelliJ
package com.intellij.openapi.util.text;

import java.util.Comparator;

public class NaturalComparator {
  /**
   * Case-insensitive only; IntelliJ's also orders digit runs numerically.
   */
  public static final Comparator<String> INSTANCE = String.CASE_INSENSITIVE_ORDER;
}
