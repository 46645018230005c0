// Stand-in for IntelliJ
package com.intellij.ui;

import com.intellij.openapi.project.Project;
import java.util.*;
import javax.swing.*;

public abstract class FinderRecursivePanel<T> extends JSplitPane {
  private final Project myProject;
  private final JList<T> myList = new JList<>();
  private List<T> myItems = List.of();
  protected FinderRecursivePanel(Project project, String groupId) {
    myProject = project;
    setLeftComponent(new JScrollPane(myList));
    setRightComponent(new JPanel());
    myList.setCellRenderer((list, value, index, selected, hasFocus) -> {
      SimpleColoredComponent component = new SimpleColoredComponent();
      doCustomizeCellRenderer(component, list, value, index, selected, hasFocus);
      if (hasChildren(value)) component.append(" \u203a", SimpleTextAttributes.GRAY_ATTRIBUTES);
      component.setOpaque(true);
      component.setBackground(selected ? list.getSelectionBackground() : list.getBackground());
      return component;
    });
    myList.addListSelectionListener(e -> {
      if (e.getValueIsAdjusting()) return;
      T value = myList.getSelectedValue();
      JComponent right = value == null ? null : createRightComponent(value);
      if (right instanceof FinderRecursivePanel<?> child) child.initPanel();
      int location = getDividerLocation();
      setRightComponent(right != null ? right : new JPanel());
      setDividerLocation(location);
    });
  }
  protected FinderRecursivePanel(FinderRecursivePanel<?> parent) { this(parent.getProject(), null); }
  public Project getProject() { return myProject; }
  public JList<T> getList() { return myList; }
  public void initPanel() { updatePanel(); }
  public void updatePanel() {
    List<T> items = getListItems();
    // Replacing the list data drops the current selection; IntelliJ's panel restores the selected
    // value after an update.
    if (!items.equals(myItems)) myList.setListData(new Vector<>(myItems = items));
    else if (getRightComponent() instanceof FinderRecursivePanel<?> child) child.updatePanel();
  }
  protected abstract List<T> getListItems();
  protected abstract String getItemText(T t);
  protected abstract boolean hasChildren(T t);
  protected abstract Icon getItemIcon(T t);
  protected abstract JComponent createRightComponent(T t);
  protected void doCustomizeCellRenderer(SimpleColoredComponent component, JList list, T value, int index, boolean selected, boolean hasFocus) {
    component.setIcon(getItemIcon(value));
    component.append(getItemText(value));
  }
}
