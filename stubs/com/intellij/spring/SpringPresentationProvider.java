// Stand-in for the Spring plug-in's SpringPresentationProvider
package com.intellij.spring;

import javax.swing.*;

public class SpringPresentationProvider {
  public static Icon getSpringIcon(Object element) { return UIManager.getIcon("FileView.fileIcon"); }
}
