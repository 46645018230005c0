// Stand-in for IntelliJ
package com.intellij.openapi.util.text;

public class StringUtilRt {
  public static String getShortName(String fqName) { return fqName.substring(fqName.lastIndexOf('.') + 1); }
}
