// Stand-in for UAST
package org.jetbrains.uast;

import com.intellij.psi.PsiElement;

public class UElementKt {
  public static PsiElement getSourcePsiElement(UMethod element) { return element == null ? null : element.getJavaPsi(); }
}
