// Stand-in for IntelliJ's LightVariableBuilder
package com.intellij.psi.impl.light;

import com.intellij.openapi.project.Project;
import com.intellij.psi.*;

public class LightVariableBuilder implements PsiVariable {
  private final String myName;
  private final PsiType myType;
  public LightVariableBuilder(String name, PsiType type, PsiElement navigationElement) { myName = name; myType = type; }
  @Override
  public String getName() { return myName; }
  @Override
  public PsiType getType() { return myType; }
  @Override
  public PsiElement getParent() { return null; }
  @Override
  public Project getProject() { return myType.getProject(); }
}
