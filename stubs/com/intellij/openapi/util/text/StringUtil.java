// Stand-in for IntelliJ
package com.intellij.openapi.util.text;

public class StringUtil extends StringUtilRt {
  public static String join(String[] strings, String separator) { return String.join(separator, strings); }
  public static String replace(String text, String oldS, String newS) { return text.replace(oldS, newS); }
  public static boolean isNotEmpty(String s) { return s != null && !s.isEmpty(); }
  public static String getPackageName(String fqName) { int dot = fqName.lastIndexOf('.'); return dot < 0 ? "" : fqName.substring(0, dot); }
}
