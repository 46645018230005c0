// Stand-in for IntelliJ's PsiParameter
package com.intellij.psi;

import com.intellij.openapi.project.Project;

public class PsiParameter implements PsiVariable {
  private final String myName;
  private final PsiType myType;
  public PsiParameter(String name, PsiType type) { myName = name; myType = type; }
  @Override
  public String getName() { return myName; }
  @Override
  public PsiType getType() { return myType; }
  @Override
  public PsiElement getParent() { return null; }
  @Override
  public Project getProject() { return myType.getProject(); }
}
