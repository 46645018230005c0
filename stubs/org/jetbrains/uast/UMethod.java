// Stand-in for UAST
package org.jetbrains.uast;

import com.intellij.psi.PsiMethod;

public class UMethod {
  private final PsiMethod myPsi;
  public UMethod(PsiMethod psi) { myPsi = psi; }
  public PsiMethod getJavaPsi() { return myPsi; }
  public String getName() { return myPsi.getName(); }
  /**
   * Here this gives the method itself, whereas UAST gives the method's name identifier.
   */
  public UMethod getUastAnchor() { return this; }
}
