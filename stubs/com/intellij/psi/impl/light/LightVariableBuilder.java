// Stand-in for IntelliJ
package com.intellij.psi.impl.light;

import com.intellij.psi.*;

public class LightVariableBuilder implements PsiVariable {
  private final String myName;
  private final PsiType myType;
  /**
   * Drops navigationElement, which IntelliJ keeps for navigation.
   */
  public LightVariableBuilder(String name, PsiType type, PsiElement navigationElement) { myName = name; myType = type; }
  public String getName() { return myName; }
  public PsiType getType() { return myType; }
}
