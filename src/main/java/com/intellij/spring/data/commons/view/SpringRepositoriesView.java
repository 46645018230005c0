/*
 * Swing panel listing Spring Data repositories, with a checkbox above it that toggles showing all
 * repository methods. Projects with more than one module get a SpringRepositoriesModulesPanel,
 * others a SpringRepositoriesPanel. The static helpers return a module's repository beans, cached
 * under ALL_REPOSITORIES_KEY, and the projection lookup uses them too.
 */
package com.intellij.spring.data.commons.view;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;
import com.intellij.psi.util.CachedValue;
import com.intellij.spring.data.commons.SpringDataCommonsConstants;
import com.intellij.spring.data.commons.view.panels.SpringRepositoriesModulesPanel;
import com.intellij.spring.data.commons.view.panels.SpringRepositoriesPanel;
import com.intellij.spring.data.utils.model.RepositoriesSearchUtil;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.ui.FinderRecursivePanel;
import com.intellij.util.containers.ContainerUtil;

import java.awt.BorderLayout;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

import org.jetbrains.annotations.NotNull;

public class SpringRepositoriesView extends JPanel {
  private static final Key<CachedValue<List<CommonSpringBean>>> ALL_REPOSITORIES_KEY = Key.create("ALL_REPOSITORIES_KEY");

  public SpringRepositoriesView(@NotNull Project project) {
    super(new BorderLayout());
    // The module count is read once here, so later module changes do not switch the panel type.
    FinderRecursivePanel<?> panel = ModuleManager.getInstance(project).getModules().length > 1
                                    ? new SpringRepositoriesModulesPanel(project) : new SpringRepositoriesPanel(project);
    panel.initPanel();

    SpringRepositoriesViewSettings settings = SpringRepositoriesViewSettings.getInstance(project);
    JCheckBox showAllMethods = new JCheckBox("Show all repository methods", settings.isShowAllRepositoryMethods());
    showAllMethods.addActionListener(e -> {
      // The choice is stored in the project service, from which the next view's checkbox starts,
      // and the panel is refreshed to apply it.
      settings.setShowAllRepositoryMethods(showAllMethods.isSelected());
      panel.updatePanel();
    });
    add(showAllMethods, BorderLayout.NORTH);
    add(panel, BorderLayout.CENTER);
  }

  @NotNull
  public static List<CommonSpringBean> getRepositories(@NotNull Module module) {
    return RepositoriesSearchUtil.getAllRepositories(module, ALL_REPOSITORIES_KEY, SpringDataCommonsConstants.REPOSITORY);
  }

  @NotNull
  public static List<SpringBeanPointer> getRepositoryPointers(@NotNull Module module) {
    // Wraps each repository bean in a pointer, in the order getRepositories returns them.
    return ContainerUtil.map(getRepositories(module), SpringBeanPointer::createSpringBeanPointer);
  }
}
