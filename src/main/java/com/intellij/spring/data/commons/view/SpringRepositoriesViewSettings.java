/*
 * Project service holding the show-all-methods flag, which SpringRepositoriesView reads on
 * creation and writes when its checkbox changes; the flag starts false.
 */
package com.intellij.spring.data.commons.view;

import com.intellij.openapi.project.Project;

import org.jetbrains.annotations.NotNull;

public class SpringRepositoriesViewSettings {
  private boolean myShowAllRepositoryMethods;

  public static SpringRepositoriesViewSettings getInstance(@NotNull Project project) {
    return project.getService(SpringRepositoriesViewSettings.class);
  }

  public boolean isShowAllRepositoryMethods() {
    return myShowAllRepositoryMethods;
  }

  public void setShowAllRepositoryMethods(boolean showAllRepositoryMethods) {
    myShowAllRepositoryMethods = showAllRepositoryMethods;
  }
}
