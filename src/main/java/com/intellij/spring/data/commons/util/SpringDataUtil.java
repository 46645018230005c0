/*
 * Helpers that tell whether a project has Spring Data, whether a method carries a query
 * annotation, and which domain and id types a repository interface declares. getRepositoryTypes
 * serves the inspections and the projection lookup, and it prefers the repository-definition
 * annotation's attributes over the type arguments of the Repository supertype.
 */
package com.intellij.spring.data.commons.util;

import com.intellij.codeInsight.AnnotationUtil;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Pair;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiType;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.InheritanceUtil;
import com.intellij.psi.util.PsiTypesUtil;
import com.intellij.psi.util.PsiUtil;
import com.intellij.spring.data.commons.SpringDataCommonsConstants;
import com.intellij.spring.data.commons.model.jam.SpringRepositoryDefinition;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpringDataUtil {

  public static boolean hasQueryAnnotation(@NotNull PsiMethod psiMethod) {
    JavaPsiFacade facade = JavaPsiFacade.getInstance(psiMethod.getProject());
    for (PsiAnnotation annotation : psiMethod.getAnnotations()) {
      // Each annotation is resolved to its declaration, so a store-specific annotation counts when
      // its own class is annotated with QUERY_DEFINITION_ANNOTATION; annotation classes that
      // cannot be found are skipped.
      PsiClass annotationClass = facade.findClass(annotation.getQualifiedName(), GlobalSearchScope.allScope(psiMethod.getProject()));
      if (annotationClass != null && AnnotationUtil.isAnnotated(annotationClass, SpringDataCommonsConstants.QUERY_DEFINITION_ANNOTATION, 0)) {
        return true;
      }
    }
    return false;
  }

  public static boolean hasSpringDataSupport(@NotNull Project project) {
    // allScope includes libraries, so a Repository class on the classpath is enough.
    return JavaPsiFacade.getInstance(project).findClass(SpringDataCommonsConstants.REPOSITORY, GlobalSearchScope.allScope(project)) != null;
  }

  @Nullable
  public static Pair<PsiClass, PsiType> getRepositoryTypes(@NotNull PsiClass psiClass) {
    if (!psiClass.isInterface()) return null;
    SpringRepositoryDefinition definition = SpringRepositoryDefinition.META.getJamElement(psiClass);
    if (definition != null) {
      PsiClass idClass = definition.getIdClass();
      // The annotation's attributes win even when the interface also extends Repository.
      return Pair.create(definition.getDomainClass(), idClass == null ? null : PsiTypesUtil.getClassType(idClass));
    }
    PsiClassType type = PsiTypesUtil.getClassType(psiClass);
    if (AnnotationUtil.isAnnotated(psiClass, SpringDataCommonsConstants.NO_REPOSITORY_BEAN_ANNO, 0) ||
        !InheritanceUtil.isInheritor(type, SpringDataCommonsConstants.REPOSITORY)) {
      return null;
    }
    PsiType domainType = PsiUtil.substituteTypeParameter(type, SpringDataCommonsConstants.REPOSITORY, 0, false);
    // Type arguments 0 and 1 of Repository give the domain and id types through inheritance:
    // UserRepository extends CrudRepository<User, Long>, yielding (User, Long).
    return Pair.create(PsiTypesUtil.getPsiClass(domainType), PsiUtil.substituteTypeParameter(type, SpringDataCommonsConstants.REPOSITORY, 1, false));
  }
}
