// Stand-in for Spring plug-in
package com.intellij.spring;

import javax.swing.*;

public class SpringPresentationProvider {
  /**
   * Ignores element and always gives a generic Swing file icon.
   */
  public static Icon getSpringIcon(Object element) { return UIManager.getIcon("FileView.fileIcon"); }
}
