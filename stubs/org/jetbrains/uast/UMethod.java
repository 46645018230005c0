// Stand-in for UAST's UMethod
package org.jetbrains.uast;

import com.intellij.psi.PsiMethod;

public class UMethod implements UElement {
  private final PsiMethod myPsi;
  public UMethod(PsiMethod psi) { myPsi = psi; }
  @Override
  public PsiMethod getSourcePsi() { return myPsi; }
  public PsiMethod getJavaPsi() { return myPsi; }
  public String getName() { return myPsi.getName(); }
  public UElement getUastAnchor() { return this; }
}
