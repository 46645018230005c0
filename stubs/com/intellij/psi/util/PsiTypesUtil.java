// Stand-in for IntelliJ
package com.intellij.psi.util;

import com.intellij.psi.*;

public class PsiTypesUtil {
  public static PsiClassType getClassType(PsiClass psiClass) {
    return (PsiClassType)PsiType.of(psiClass.getProject(), psiClass.getElement().asType());
  }
  public static PsiClass getPsiClass(PsiType type) { return type instanceof PsiClassType classType ? classType.resolve() : null; }
}
