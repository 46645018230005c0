// Stand-in for IntelliJ
package com.intellij.psi;

public class PsiParameterList {
  private PsiParameter[] myParameters;
  public PsiParameterList(PsiParameter[] parameters) { myParameters = parameters; }
  public PsiParameter[] getParameters() { return myParameters; }
  /**
   * IntelliJ's PsiParameterList has no such setter.
   */
  public void setParameters(PsiParameter[] parameters) { myParameters = parameters; }
}
