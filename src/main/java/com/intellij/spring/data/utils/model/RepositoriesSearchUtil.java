/*
 * Collects the Spring Data repository beans visible to a module from two sources: subtypes of a
 * named repository base class, and classes modelled through JAM by their RepositoryDefinition
 * annotation. The module-level entry point caches the combined list and fills it through the
 * scope-based overload. That overload resolves the base class and merges both sources into one
 * list.
 */
package com.intellij.spring.data.utils.model;

import com.intellij.codeInsight.AnnotationUtil;
import com.intellij.jam.JamService;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.search.searches.ClassInheritorsSearch;
import com.intellij.psi.util.CachedValue;
import com.intellij.psi.util.CachedValueProvider;
import com.intellij.psi.util.CachedValuesManager;
import com.intellij.psi.util.PsiModificationTracker;
import com.intellij.spring.data.commons.model.jam.SpringRepositoryDefinition;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.jam.stereotype.CustomSpringComponent;
import com.intellij.util.CommonProcessors;
import com.intellij.util.containers.ContainerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class RepositoriesSearchUtil {

  public static List<CommonSpringBean> getAllRepositories(@NotNull final Module module, @NotNull Key<CachedValue<List<CommonSpringBean>>> cachedValueKey,
                                                          @NotNull final String repositoryBaseClassName) {

    // A disposed module gets an empty list and its cache is never read or filled.
    if (module.isDisposed()) return Collections.emptyList();

    // The cache is found only by the key, not by the base class name, so each base class name
    // needs its own key or a stale list is returned. The value is recomputed after any PSI change
    // outside code blocks.
    return CachedValuesManager.getManager(module.getProject()).getCachedValue(module, cachedValueKey, () -> {

      final GlobalSearchScope scope = GlobalSearchScope.moduleWithDependenciesAndLibrariesScope(module, true);
      final List<CommonSpringBean> resultElements = getAllRepositories(scope, module, repositoryBaseClassName);
      return CachedValueProvider.Result.create(resultElements, PsiModificationTracker.OUT_OF_CODE_BLOCK_MODIFICATION_COUNT);
    }, false);
  }

  public static List<CommonSpringBean> getAllRepositories(@NotNull final GlobalSearchScope scope, @NotNull final Module module, @NotNull final String repositoryBaseClassName) {

    final JavaPsiFacade psiFacade = JavaPsiFacade.getInstance(module.getProject());
    // The base class is always resolved in the module's full scope, including libraries and tests.
    // The passed scope only limits the inheritor and definition searches.
    final PsiClass repositoryClass = psiFacade.findClass(repositoryBaseClassName, GlobalSearchScope.moduleWithDependenciesAndLibrariesScope(module, true));

    // If the base class cannot be found, RepositoryDefinition classes are not searched either.
    if (repositoryClass == null) return Collections.emptyList();

    return getRepositoriesCustomBeans(scope, repositoryClass, module.getProject());
  }

  private static List<CommonSpringBean> getRepositoriesCustomBeans(@NotNull final GlobalSearchScope scope, @NotNull final PsiClass repositoryClass,
                                                                  @NotNull final Project project) {

    final List<CommonSpringBean> beans = new ArrayList<>();
    // Inheritors come first, then annotated definitions, and the two lists are not deduplicated.
    beans.addAll(getRepositoryInterfaceInheritors(scope, repositoryClass));
    beans.addAll(getRepositoryDefinitions(scope, project));
    return beans;
  }

  private static List<CommonSpringBean> getRepositoryInterfaceInheritors(final GlobalSearchScope scope, final PsiClass repositoryClass) {

    final CommonProcessors.CollectProcessor<PsiClass> collectProcessor = new CommonProcessors.CollectProcessor<>() {

      @Override
      protected boolean accept(PsiClass psiClass) {
        // Flags of 0 mean only an annotation declared directly on the class excludes it.
        return !AnnotationUtil.isAnnotated(psiClass, "org.springframework.data.repository.NoRepositoryBean", 0);
      }
    };

    // The search is transitive and follows interface inheritance, but skips anonymous classes.
    ClassInheritorsSearch.search(repositoryClass, scope, true, true, false).forEach(collectProcessor);
    return ContainerUtil.map(collectProcessor.getResults(), c -> new CustomSpringComponent(c));
  }

  @NotNull
  public static List<SpringRepositoryDefinition> getRepositoryDefinitions(@NotNull final GlobalSearchScope scope, @NotNull final Project project) {

    JamService service = JamService.getJamService(project);
    return service.getJamClassElements(SpringRepositoryDefinition.META, "org.springframework.data.repository.RepositoryDefinition", scope);
  }
}
