// Stand-in for Spring plug-in
package com.intellij.spring.toolWindow;

import com.intellij.openapi.project.Project;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.ui.FinderRecursivePanel;
import javax.swing.JComponent;

public abstract class SpringBeanPointerPanelBase extends FinderRecursivePanel<SpringBeanPointer> {
  protected SpringBeanPointerPanelBase(Project project, String groupId) { super(project, groupId); }
  protected SpringBeanPointerPanelBase(FinderRecursivePanel<?> parent) { super(parent); }
  protected String getItemText(SpringBeanPointer pointer) { return pointer.getBeanClass().getName(); }
  protected JComponent createRightComponent(SpringBeanPointer pointer) { return null; }
}
