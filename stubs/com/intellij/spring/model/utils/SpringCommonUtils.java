// Stand-in for Spring plug-in
package com.intellij.spring.model.utils;

import com.intellij.openapi.module.Module;
import com.intellij.psi.*;
import com.intellij.psi.search.GlobalSearchScope;

public class SpringCommonUtils {
  public static PsiClass findLibraryClass(Module module, String className) {
    return JavaPsiFacade.getInstance(module.getProject()).findClass(className, GlobalSearchScope.moduleWithDependenciesAndLibrariesScope(module, true));
  }
}
