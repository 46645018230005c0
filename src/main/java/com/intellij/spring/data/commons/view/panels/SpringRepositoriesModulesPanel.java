/*
 * Lists the project's modules that have at least one repository, ordered by
 * ModulesAlphaComparator, as the first column of a finder panel. Selecting a module opens a
 * SpringRepositoriesPanel scoped to that single module as the right-hand component.
 */
package com.intellij.spring.data.commons.view.panels;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.project.DumbService;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.roots.ui.configuration.ModulesAlphaComparator;
import com.intellij.spring.data.commons.view.SpringRepositoriesView;
import com.intellij.spring.toolWindow.SpringModulesPanelBase;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import javax.swing.JComponent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpringRepositoriesModulesPanel extends SpringModulesPanelBase {

  public SpringRepositoriesModulesPanel(@NotNull Project project) {
    super(project, "SpringRepositoriesModulesPanel");
  }

  @NotNull
  public List<Module> getListItems() {
    Module[] modules = ModuleManager.getInstance(getProject()).getModules();
    return Arrays.stream(modules).filter(module -> hasRepositories(module)).sorted(ModulesAlphaComparator.INSTANCE).collect(Collectors.toList());
  }

  @Override
  public boolean hasChildren(Module obj) {
    if (obj.isDisposed()) return false;
    // While the project is in dumb mode, indexes are being rebuilt, so the repository lookup is
    // skipped and the module shows no children.
    if (DumbService.isDumb(getProject())) return false;

    return hasRepositories(obj);
  }

  public boolean hasRepositories(Module module) {
    // A module counts as having repositories when the lookup returns a non-empty collection.
    return SpringRepositoriesView.getRepositories(module).size() > 0;
  }

  @Nullable
  @Override
  protected JComponent createRightComponent(Module selectedValue) {
    return new SpringRepositoriesPanel(this, selectedValue);
  }
}
