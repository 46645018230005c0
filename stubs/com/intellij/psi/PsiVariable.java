// Stand-in for IntelliJ's PsiVariable
package com.intellij.psi;

public interface PsiVariable extends PsiElement {
  String getName();
  PsiType getType();
}
