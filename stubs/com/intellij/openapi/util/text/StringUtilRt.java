// Stand-in for IntelliJ's StringUtilRt
package com.intellij.openapi.util.text;

public class StringUtilRt {
  public static String getShortName(String fqName) { return fqName.substring(fqName.lastIndexOf('.') + 1); }
}
