// Stand-in for IntelliJ
package com.intellij.psi;

public interface PsiVariable {
  String getName();
  PsiType getType();
}
