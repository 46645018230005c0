// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public record PsiParameter(String getName, PsiType getType) implements PsiVariable {
  public Project getProject() { return getType.getProject(); }
}
