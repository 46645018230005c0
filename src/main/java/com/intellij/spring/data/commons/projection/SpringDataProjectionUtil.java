/*
 * Finds the domain classes a projection interface serves by scanning every repository bean in the
 * projection's module. A repository's domain class is collected when any of its methods returns
 * the projection directly or as a type argument: findNamesByAgeGreaterThan returning
 * List<UserName> adds User for UserName.
 */
package com.intellij.spring.data.commons.projection;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.util.Pair;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiType;
import com.intellij.psi.util.PsiTypesUtil;
import com.intellij.spring.data.commons.util.SpringDataUtil;
import com.intellij.spring.data.commons.view.SpringRepositoriesView;
import com.intellij.spring.model.CommonSpringBean;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class SpringDataProjectionUtil {

  @NotNull
  public static Set<PsiClass> getDomainProjectionClasses(@NotNull PsiClass projectionClass) {
    Set<PsiClass> domainClasses = new HashSet<>();
    Module module = ModuleUtilCore.findModuleForPsiElement(projectionClass);
    // A class outside any module yields an empty set.
    if (module == null) return domainClasses;

    for (CommonSpringBean repository : SpringRepositoriesView.getRepositories(module)) {
      Pair<PsiClass, PsiType> typePair = SpringDataUtil.getRepositoryTypes(repository.getBeanClass());
      // Repositories whose domain class cannot be resolved are skipped.
      if (typePair == null || typePair.first == null) continue;
      for (PsiMethod method : repository.getBeanClass().getMethods()) {
        if (returnsProjection(method.getReturnType(), projectionClass)) domainClasses.add(typePair.first);
      }
    }
    return domainClasses;
  }

  private static boolean returnsProjection(PsiType returnType, @NotNull PsiClass projectionClass) {
    // Only direct type arguments count, so Page<List<P>> is not matched; for a type that is not a
    // class type, only the first test applies.
    return projectionClass.equals(PsiTypesUtil.getPsiClass(returnType)) ||
           returnType instanceof PsiClassType classType &&
           Arrays.stream(classType.getParameters()).anyMatch(type -> projectionClass.equals(PsiTypesUtil.getPsiClass(type)));
  }
}
