// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public interface PsiElement {
  PsiElement getParent();
  default Project getProject() {
    return getParent().getProject();
  }
  default PsiElement getContext() {
    return getParent();
  }
  /**
   * Always true; IntelliJ's turns false once an element is invalidated.
   */
  default boolean isValid() {
    return true;
  }
}
