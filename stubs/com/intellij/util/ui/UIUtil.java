// Stand-in for IntelliJ
package com.intellij.util.ui;

public class UIUtil {
  /**
   * Always the arrow here; the platform gives "->" when the label font lacks it.
   */
  public static String rightArrow() { return "\u2192"; }
}
