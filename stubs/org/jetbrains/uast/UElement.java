// Stand-in for UAST's UElement
package org.jetbrains.uast;

import com.intellij.psi.PsiElement;

public interface UElement {
  PsiElement getSourcePsi();
}
