// Stand-in for IntelliJ
package com.intellij.openapi.util.text;

import java.util.Comparator;

public class NaturalComparator implements Comparator<String> {
  public static final Comparator<String> INSTANCE = new NaturalComparator();
  public int compare(String s1, String s2) { return s1.compareToIgnoreCase(s2); }
}
