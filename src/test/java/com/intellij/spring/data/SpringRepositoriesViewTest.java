package com.intellij.spring.data;

import com.intellij.codeInsight.documentation.DocumentationComponent;
import com.intellij.openapi.project.Project;
import com.intellij.spring.data.commons.view.SpringRepositoriesView;
import com.intellij.ui.FinderRecursivePanel;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JList;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SpringRepositoriesViewTest {
  @Test
  public void testModulesRepositoriesMethodsAndDocumentation() throws Exception {
    SpringRepositoriesView view = new SpringRepositoriesView(new Project(Path.of("example")));
    FinderRecursivePanel<?> modules = (FinderRecursivePanel<?>)view.getComponent(1);
    assertEquals("[cache \u203a, shop \u203a]", getTexts(modules).toString());

    FinderRecursivePanel<?> repositories = select(modules, 1);
    assertEquals("[OrderRepository (com.shop) \u203a, UserRepository (com.shop) \u203a]", getTexts(repositories).toString());

    FinderRecursivePanel<?> methods = select(repositories, 1);
    List<String> ownMethods = getTexts(methods);
    assertEquals("findByAddressIsNull(): List<User>", ownMethods.get(0));
    assertEquals(12, ownMethods.size());

    ((JCheckBox)view.getComponent(0)).doClick();
    List<String> allMethods = getTexts(methods);
    assertTrue(allMethods.containsAll(ownMethods));
    assertTrue(allMethods.contains("count(): long\u2192CrudRepository"));
    assertTrue(allMethods.stream().noneMatch(text -> text.startsWith("hashCode")));

    methods.getList().setSelectedIndex(allMethods.indexOf("findByLastname(String): List<User>"));
    String documentation = ((DocumentationComponent)methods.getRightComponent()).getText();
    assertTrue(documentation, documentation.contains("Finds the users with the given last name."));
  }

  private static FinderRecursivePanel<?> select(FinderRecursivePanel<?> panel, int index) {
    panel.getList().setSelectedIndex(index);
    return (FinderRecursivePanel<?>)panel.getRightComponent();
  }

  @SuppressWarnings("unchecked")
  private static List<String> getTexts(FinderRecursivePanel<?> panel) {
    JList<Object> list = (JList<Object>)panel.getList();
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getModel().getSize(); i++) {
      texts.add(list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(i), i, false, false).toString());
    }
    return texts;
  }
}
