// Stand-in for Spring plug-in
package com.intellij.spring.toolWindow;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.ui.FinderRecursivePanel;
import javax.swing.*;

public abstract class SpringModulesPanelBase extends FinderRecursivePanel<Module> {
  protected SpringModulesPanelBase(Project project, String groupId) { super(project, groupId); }
  protected String getItemText(Module module) { return module.getName(); }
  protected Icon getItemIcon(Module module) { return UIManager.getIcon("FileView.directoryIcon"); }
}
