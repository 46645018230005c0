// Stand-in for IntelliJ
package com.intellij.semantic;

import com.intellij.openapi.project.Project;

public abstract class SemContributor {
  public abstract void registerSemProviders(SemRegistrar registrar, Project project);
}
