// Stand-in for IntelliJ
package com.intellij.psi.search;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiClass;
import java.util.List;

public class GlobalSearchScope {
  private final List<Module> myModules;
  private final boolean myLibraries;
  private GlobalSearchScope(List<Module> modules, boolean libraries) { myModules = modules; myLibraries = libraries; }
  public static GlobalSearchScope allScope(Project project) { return new GlobalSearchScope(project.getModules(), true); }
  /**
   * Covers only this module plus library classes; dependencies and includeTests are ignored,
   * unlike IntelliJ.
   */
  public static GlobalSearchScope moduleWithDependenciesAndLibrariesScope(Module module, boolean includeTests) {
    return new GlobalSearchScope(List.of(module), true);
  }
  public boolean contains(PsiClass psiClass) {
    Module module = ModuleUtilCore.findModuleForPsiElement(psiClass);
    return module == null ? myLibraries : myModules.contains(module);
  }
  public List<PsiClass> getClasses() { return myModules.stream().flatMap(m -> m.getClasses().stream()).toList(); }
}
