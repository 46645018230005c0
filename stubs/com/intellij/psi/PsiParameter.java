// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public class PsiParameter implements PsiVariable {
  private final String myName;
  private final PsiType myType;
  public PsiParameter(String name, PsiType type) { myName = name; myType = type; }
  public String getName() { return myName; }
  public PsiType getType() { return myType; }
  public Project getProject() { return myType.getProject(); }
}
