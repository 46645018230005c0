// Stand-in for IntelliJ's PsiSubstitutor
package com.intellij.psi;

public class PsiSubstitutor {
  public static final PsiSubstitutor EMPTY = new PsiSubstitutor();
}
