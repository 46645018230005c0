// Stand-in for UAST
package org.jetbrains.uast;

import com.intellij.psi.PsiClass;
import java.util.Arrays;

public class UClass {
  private final PsiClass myPsi;
  public UClass(PsiClass psi) { myPsi = psi; }
  public PsiClass getJavaPsi() { return myPsi; }
  public UMethod[] getMethods() { return Arrays.stream(myPsi.getMethods()).map(UMethod::new).toArray(UMethod[]::new); }
}
