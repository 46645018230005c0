/*
 * Base JAM element for classes carrying the Spring Data REST Projection annotation. A static block
 * wires the metadata, attaching the types class-array attribute to the annotation and the
 * annotation to the class meta. An instance is built either from the annotated class or from the
 * annotation itself, in which case the class is looked up as the nearest enclosing class.
 * getDomainClasses and getAnnotation both read through the stored annotation reference, so they
 * reflect the current PSI.
 */
package com.intellij.spring.data.rest;

import com.intellij.jam.JamClassAttributeElement;
import com.intellij.jam.JamElement;
import com.intellij.jam.annotations.JamPsiValidity;
import com.intellij.jam.reflect.JamAnnotationMeta;
import com.intellij.jam.reflect.JamClassAttributeMeta;
import com.intellij.jam.reflect.JamClassMeta;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementRef;
import com.intellij.psi.util.PsiTreeUtil;
import com.intellij.util.containers.ContainerUtil;

import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Base class for classes annotated with @Projection.
 */
public abstract class SpringProjectionJamComponent implements JamElement {
  public static final JamClassMeta<SpringProjectionJamComponent> META = new JamClassMeta<>(SpringProjectionJamComponent.class);
  private static final JamAnnotationMeta ANNO_META = new JamAnnotationMeta("org.springframework.data.rest.core.config.Projection");

  protected static final JamClassAttributeMeta.Collection CLASSES_ATTR_META = new JamClassAttributeMeta.Collection("types");

  static {
    // Without these two links, reading CLASSES_ATTR_META from the annotation reference in
    // getDomainClasses would have no attribute wired to it.
    META.addAnnotation(ANNO_META);
    ANNO_META.addAttribute(CLASSES_ATTR_META);
  }

  private final PsiElementRef<PsiAnnotation> myPsiAnnotation;
  private final PsiClass myPsiClass;

  public SpringProjectionJamComponent(@NotNull PsiClass psiClass) {
    myPsiClass = psiClass;
    // The reference targets the Projection annotation on this class; getAnnotation returns null
    // when the class does not carry it.
    myPsiAnnotation = ANNO_META.getAnnotationRef(psiClass);
  }

  public SpringProjectionJamComponent(PsiAnnotation annotation) {
    // With strict set to true, the search starts above the annotation, and the result is null if
    // the annotation is not inside a class.
    myPsiClass = PsiTreeUtil.getParentOfType(annotation, PsiClass.class, true);
    myPsiAnnotation = PsiElementRef.real(annotation);
  }

  @JamPsiValidity
  public abstract boolean isPsiValid();

  /**
   * @return domain classes declared in @Projection(types)
   */
  public @NotNull Set<PsiClass> getDomainClasses() {
    // Entries whose class does not resolve give null and are skipped, and the same class listed
    // twice appears once in the returned set.
    final Set<PsiClass> imported = ContainerUtil.newHashSet();
    for (JamClassAttributeElement classAttributeElement : CLASSES_ATTR_META.getJam(myPsiAnnotation)) {
      ContainerUtil.addIfNotNull(imported, classAttributeElement.getValue());
    }
    return imported;
  }

  /**
   * @return the @Projection annotation, or null
   */
  public @Nullable PsiAnnotation getAnnotation() {
    return myPsiAnnotation.getPsiElement();
  }
}
