// Stand-in for IntelliJ
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;

public class ModuleManager {
  private final Project myProject;
  private ModuleManager(Project project) { myProject = project; }
  /**
   * Builds a new manager on each call; IntelliJ returns one per project.
   */
  public static ModuleManager getInstance(Project project) { return new ModuleManager(project); }
  public Module[] getModules() { return myProject.getModules().toArray(new Module[0]); }
}
