/*
 * Base for inspections of Spring Data repository interfaces: checkClass resolves the repository's
 * domain and id types, then passes each abstract method to the subclass check. Classes outside a
 * module, non-repositories and repositories without a resolvable domain class are skipped before
 * any method is checked.
 */
package com.intellij.spring.data.commons.inspections;

import com.intellij.codeInspection.AbstractBaseUastLocalInspectionTool;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.util.Pair;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiType;
import com.intellij.psi.util.PsiUtil;
import com.intellij.spring.data.commons.util.SpringDataUtil;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.uast.UClass;
import org.jetbrains.uast.UMethod;

public abstract class SpringDataRepositoriesInspection extends AbstractBaseUastLocalInspectionTool {

  @Override
  public void checkClass(@NotNull UClass aClass, @NotNull ProblemsHolder holder) {
    PsiClass psiClass = aClass.getJavaPsi();
    Module module = ModuleUtilCore.findModuleForPsiElement(psiClass);
    // The module is tested first, so getRepositoryTypes runs only for classes that belong to a
    // module.
    Pair<PsiClass, PsiType> typePair = module == null ? null : SpringDataUtil.getRepositoryTypes(psiClass);
    if (typePair == null || typePair.first == null) return;

    for (UMethod method : aClass.getMethods()) {
      PsiMethod psiMethod = method.getJavaPsi();
      // Default and static methods have bodies and are not derived queries, so subclasses never
      // see them.
      if (!psiMethod.hasModifierProperty("default") && !psiMethod.hasModifierProperty("static")) {
        checkRepositoryMethod(holder, aClass, method, module, typePair);
      }
    }
  }

  protected abstract void checkRepositoryMethod(@NotNull ProblemsHolder holder, UClass repositoryClass, @NotNull UMethod psiMethod,
                                                @NotNull Module module, @NotNull Pair<PsiClass, ? extends PsiType> typePair);

  @Nullable
  protected static PsiType getSubstitutedTypeParameters(@Nullable PsiType type, @NotNull String className) {
    // Returns type's first type argument for className, resolved through inheritance: for
    // ArrayList<User> and java.util.List it gives User.
    return PsiUtil.substituteTypeParameter(type, className, 0, false);
  }
}
