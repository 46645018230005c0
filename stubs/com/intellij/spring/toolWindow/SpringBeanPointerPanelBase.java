// Stand-in for the Spring plug-in's SpringBeanPointerPanelBase
package com.intellij.spring.toolWindow;

import com.intellij.openapi.project.Project;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.ui.FinderRecursivePanel;

import javax.swing.JComponent;

public abstract class SpringBeanPointerPanelBase extends FinderRecursivePanel<SpringBeanPointer> {
  protected SpringBeanPointerPanelBase(Project project, String groupId) { super(project, groupId); }
  protected SpringBeanPointerPanelBase(FinderRecursivePanel<?> parent) { super(parent); }
  @Override
  protected String getItemText(SpringBeanPointer pointer) { return pointer.getBeanClass().getName(); }
  @Override
  protected JComponent createRightComponent(SpringBeanPointer pointer) { return null; }
}
