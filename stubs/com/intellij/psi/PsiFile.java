// Stand-in for IntelliJ's PsiFile
package com.intellij.psi;

public interface PsiFile {
  String getName();
}
