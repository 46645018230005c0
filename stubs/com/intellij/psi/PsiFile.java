// Stand-in for IntelliJ
package com.intellij.psi;

public interface PsiFile {
  String getName();
}
