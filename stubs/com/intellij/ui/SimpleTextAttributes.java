// Stand-in for IntelliJ
package com.intellij.ui;

/**
 * IntelliJ's class carries a style and Color objects; this record holds only a color name.
 */
public record SimpleTextAttributes(String color) {
  public static final SimpleTextAttributes REGULAR_ATTRIBUTES = new SimpleTextAttributes("black");
  public static final SimpleTextAttributes GRAY_ATTRIBUTES = new SimpleTextAttributes("gray");
}
