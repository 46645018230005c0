// Stand-in for the Spring plug-in's SpringModulesPanelBase
package com.intellij.spring.toolWindow;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.ui.FinderRecursivePanel;

import javax.swing.*;

public abstract class SpringModulesPanelBase extends FinderRecursivePanel<Module> {
  protected SpringModulesPanelBase(Project project, String groupId) { super(project, groupId); }
  @Override
  protected String getItemText(Module module) { return module.getName(); }
  @Override
  protected Icon getItemIcon(Module module) { return UIManager.getIcon("FileView.directoryIcon"); }
}
