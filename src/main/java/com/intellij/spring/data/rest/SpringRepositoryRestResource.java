/*
 * Represents a bean declared by a class that carries RepositoryRestResource, or an annotation name
 * the module associates with it, as a stereotype component. Instances come from the producer
 * function, which takes an annotation name and class pair, while the annotations function lists
 * the annotation names that count in a given module. The constructor keeps a child link to the
 * named annotation on the class, and getProjectionClass reads the excerptProjection class
 * attribute through that link.
 */
package com.intellij.spring.data.rest;

import com.intellij.jam.JamService;
import com.intellij.jam.reflect.JamClassAttributeMeta;
import com.intellij.jam.reflect.JamClassMeta;
import com.intellij.jam.reflect.JamMemberMeta;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.util.Pair;
import com.intellij.psi.PsiAnnotation;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElementRef;
import com.intellij.psi.ref.AnnotationChildLink;
import com.intellij.semantic.SemKey;
import com.intellij.spring.model.jam.JamPsiMemberSpringBean;
import com.intellij.spring.model.jam.stereotype.SpringMetaStereotypeComponent;
import com.intellij.util.Function;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpringRepositoryRestResource extends SpringMetaStereotypeComponent {
  /**
   * Sub-key of the aliasing member meta key.
   */
  public static final SemKey<JamMemberMeta<PsiClass, SpringRepositoryRestResource>> META_KEY =
    JamService.ALIASING_MEMBER_META_KEY.subKey("SpringRepositoryRestResourceMeta");
  public static final SemKey<SpringRepositoryRestResource> JAM_KEY = JamPsiMemberSpringBean.PSI_MEMBER_SPRING_BEAN_JAM_KEY.subKey("SpringRepositoryRestResource");
  public static final JamClassMeta<SpringRepositoryRestResource> META = new JamClassMeta<>(null, SpringRepositoryRestResource.class, JAM_KEY);

  protected static final JamClassAttributeMeta.Single EXCERPT_PROJECTION_ATTR = new JamClassAttributeMeta.Single("excerptProjection");

  static {
    addPomTargetProducer(META);
  }

  protected final PsiElementRef<PsiAnnotation> myPsiAnnotation;
  protected final AnnotationChildLink myAnnotationChildLink;

  public SpringRepositoryRestResource(@NotNull String anno, @NotNull PsiClass psiClass) {
    super(anno, psiClass);

    // The anno name passed in selects which annotation on the class the reference follows;
    // getPsiElement is the class handed to super.
    myAnnotationChildLink = new AnnotationChildLink(anno);
    myPsiAnnotation = myAnnotationChildLink.createChildRef(getPsiElement());
  }

  public static @NotNull Function<Pair<String, PsiClass>, SpringRepositoryRestResource> getRepositoryRestResourceProducer() {
    // first is the annotation name and second the annotated class, matching the constructor's
    // parameter order.
    return clsPair -> new SpringRepositoryRestResource(clsPair.first, clsPair.second);
  }

  /**
   * Held in a static field, so every call to getRepositoryRestResourceAnnotations returns the same
   * function; it asks getAnnotations for the names tied to RepositoryRestResource in the given
   * module.
   */
  private static final Function<Module, Collection<String>> ANNOTATIONS =
    module -> getAnnotations(module, "org.springframework.data.rest.core.annotation.RepositoryRestResource");

  public static @NotNull Function<Module, Collection<String>> getRepositoryRestResourceAnnotations() {
    return ANNOTATIONS;
  }

  /**
   * @return projection class from excerptProjection, or null
   */
  public @Nullable PsiClass getProjectionClass() {
    // The attribute is read from the annotation reference on every call, with no caching in this
    // class.
    return EXCERPT_PROJECTION_ATTR.getJam(myPsiAnnotation).getValue();
  }
}
