/*
 * Supplies Spring EL context variables for expressions inside a Spring @Value annotation that sits
 * within a method, offering a variable named "target" typed as the projection's domain class. It
 * returns an empty list at the first failed check: the element has a context, an enclosing
 * annotation exists, the project has Spring Data support, and the annotation is @Value. Domain
 * classes come from the containing class's projection JAM element when one exists, otherwise from
 * SpringDataProjectionUtil.
 */
package com.intellij.spring.data.rest;

import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiVariable;
import com.intellij.psi.impl.light.LightVariableBuilder;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.spring.data.commons.projection.SpringDataProjectionUtil;
import com.intellij.spring.data.commons.util.SpringDataUtil;
import com.intellij.spring.el.contextProviders.SpringElContextsExtension;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class SpringDataELProjectionContextVariables extends SpringElContextsExtension {
  @Override
  public @NotNull Collection<? extends PsiVariable> getContextVariables(@NotNull PsiElement context) {
    // The annotation search starts from the element's context, not from the element itself, so a
    // null context yields no variables.
    PsiElement injectedContext = context.getContext();
    if (injectedContext == null) {
      return Collections.emptyList();
    }

    PsiAnnotation parent = PsiTreeUtil.getParentOfType(injectedContext, PsiAnnotation.class);
    if (parent == null) {
      return Collections.emptyList();
    }

    if (!SpringDataUtil.hasSpringDataSupport(context.getProject())) {
      return Collections.emptyList();
    }

    final String annoFqn = parent.getQualifiedName();
    // An annotation whose qualified name cannot be resolved is rejected the same way as any other
    // annotation.
    if (annoFqn == null || !"org.springframework.beans.factory.annotation.Value".equals(annoFqn)) {
      return Collections.emptyList();
    }

    final Collection<PsiVariable> variables = ContainerUtil.newSmartList();
    // @Value on a field or class, with no enclosing method, ends with an empty list.
    final PsiMethod psiMethod = PsiTreeUtil.getParentOfType(parent, PsiMethod.class);

    if (psiMethod != null) {
      final PsiClass containingClass = PsiTreeUtil.getParentOfType(parent, PsiClass.class);
      if (containingClass != null) {
        // Explicit projection metadata wins; the domain-projection lookup is only a fallback.
        final SpringProjectionJamComponent projectionJam = SpringProjectionJamComponent.META.getJamElement(containingClass);
        if (projectionJam != null) {
          addExplicitTargetVariable(context, variables, projectionJam);
        }
        else {
          addTargetVariable(context, variables, SpringDataProjectionUtil.getDomainProjectionClasses(containingClass));
        }
      }
    }
    return variables;
  }

  /**
   * Reads the domain classes from the JAM element and applies the same single-class rule.
   */
  public void addExplicitTargetVariable(@NotNull PsiElement context, Collection<PsiVariable> variables, SpringProjectionJamComponent projectionJam) {
    Set<PsiClass> classes = projectionJam.getDomainClasses();
    addTargetVariable(context, variables, classes);
  }

  public void addTargetVariable(@NotNull PsiElement context, Collection<PsiVariable> variables, Set<PsiClass> classes) {
    if (classes.size() == 1) { // 'target' gets a type only when the domain class is unambiguous
      // With a set holding only Person, "target" gets type Person and navigates to Person; with
      // two classes nothing is added.
      final PsiClass psiClass = classes.iterator().next();
      final LightVariableBuilder target = new LightVariableBuilder("target", JavaPsiFacade.getElementFactory(context.getProject()).createType(psiClass), psiClass);
      variables.add(target);
    }
  }
}
