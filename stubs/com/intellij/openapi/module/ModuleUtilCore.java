// Stand-in for IntelliJ
package com.intellij.openapi.module;

import com.intellij.psi.*;
import com.intellij.psi.util.PsiTreeUtil;

public class ModuleUtilCore {
  public static Module findModuleForPsiElement(PsiElement element) {
    PsiClass psiClass = element instanceof PsiClass aClass ? aClass : PsiTreeUtil.getParentOfType(element, PsiClass.class);
    return element.getProject().getModules().stream().filter(m -> m.getClasses().contains(psiClass)).findFirst().orElse(null);
  }
}
