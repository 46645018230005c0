// Stand-in for IntelliJ
package com.intellij.xml.util;

public class XmlStringUtil {
  /**
   * Quotes stay as they are here, unlike the platform, which escapes them too.
   */
  public static String escapeString(String text) { return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }
}
