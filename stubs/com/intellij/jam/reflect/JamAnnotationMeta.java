// Stand-in for IntelliJ
package com.intellij.jam.reflect;

import com.intellij.codeInsight.AnnotationUtil;
import com.intellij.psi.*;
import com.intellij.semantic.SemKey;

public class JamAnnotationMeta {
  private final String myAnnoName;
  public JamAnnotationMeta(String annoName) { myAnnoName = annoName; }
  public JamAnnotationMeta(String annoName, Object archetype, SemKey<?> metaKey) { this(annoName); }
  /**
   * Ignores the attribute, which IntelliJ registers with the annotation meta.
   */
  public JamAnnotationMeta addAttribute(JamAttributeMeta<?> attributeMeta) { return this; }
  public PsiAnnotation getAnnotation(PsiMember owner) { return AnnotationUtil.findAnnotation(owner, myAnnoName); }
  public PsiElementRef<PsiAnnotation> getAnnotationRef(PsiMember owner) { return PsiElementRef.real(getAnnotation(owner)); }
}
