// Stand-in for UAST's UClass
package org.jetbrains.uast;

import com.intellij.psi.PsiClass;

import java.util.Arrays;

public class UClass implements UElement {
  private final PsiClass myPsi;
  public UClass(PsiClass psi) { myPsi = psi; }
  @Override
  public PsiClass getSourcePsi() { return myPsi; }
  public PsiClass getJavaPsi() { return myPsi; }
  public UMethod[] getMethods() { return Arrays.stream(myPsi.getMethods()).map(UMethod::new).toArray(UMethod[]::new); }
}
