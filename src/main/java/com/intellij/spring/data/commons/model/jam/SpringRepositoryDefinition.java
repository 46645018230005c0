/*
 * JAM model of an interface annotated with the repository-definition annotation, exposing its
 * domainClass and idClass attributes as classes. META ties elements to that annotation, is
 * registered by SpringDataSemContributor and is queried by getRepositoryTypes. Both getters
 * re-read the attribute from the class's annotation on every call.
 */
package com.intellij.spring.data.commons.model.jam;

import com.intellij.jam.reflect.JamAnnotationMeta;
import com.intellij.jam.reflect.JamClassAttributeMeta;
import com.intellij.jam.reflect.JamClassMeta;
import com.intellij.psi.PsiClass;
import com.intellij.spring.data.commons.SpringDataCommonsConstants;
import com.intellij.spring.model.jam.stereotype.SpringStereotypeElement;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A repository interface annotated with @RepositoryDefinition.
 */
public class SpringRepositoryDefinition extends SpringStereotypeElement {
  private static final JamClassAttributeMeta.Single DOMAIN_CLASS_ATTR = new JamClassAttributeMeta.Single("domainClass");
  private static final JamClassAttributeMeta.Single ID_CLASS_ATTR = new JamClassAttributeMeta.Single("idClass");
  private static final JamAnnotationMeta ANNO_META = new JamAnnotationMeta(SpringDataCommonsConstants.REPOSITORY_ANNOTATION)
    .addAttribute(DOMAIN_CLASS_ATTR)
    .addAttribute(ID_CLASS_ATTR);

  public static final JamClassMeta<SpringRepositoryDefinition> META = new JamClassMeta<>(SpringRepositoryDefinition.class).addAnnotation(ANNO_META);

  public SpringRepositoryDefinition(@NotNull PsiClass psiClass) {
    super(psiClass);
  }

  @Nullable
  public PsiClass getDomainClass() {
    // May be null; getRepositoryTypes then returns a pair whose domain class is null, which its
    // callers treat as no repository.
    return DOMAIN_CLASS_ATTR.getJam(ANNO_META.getAnnotationRef(getPsiElement())).getValue();
  }

  @Nullable
  public PsiClass getIdClass() {
    // A null id class becomes a null id type in getRepositoryTypes.
    return ID_CLASS_ATTR.getJam(ANNO_META.getAnnotationRef(getPsiElement())).getValue();
  }
}
