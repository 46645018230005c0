// Stand-in for IntelliJ
package com.intellij.psi;

public class PsiSubstitutor {
  public static final PsiSubstitutor EMPTY = new PsiSubstitutor();
}
