// Stand-in for IntelliJ
package com.intellij.psi.ref;

import com.intellij.codeInsight.AnnotationUtil;
import com.intellij.psi.*;

public class AnnotationChildLink {
  private final String myAnnotation;
  public AnnotationChildLink(String annotation) { myAnnotation = annotation; }
  public PsiElementRef<PsiAnnotation> createChildRef(PsiMember owner) {
    return PsiElementRef.real(AnnotationUtil.findAnnotation(owner, myAnnotation));
  }
}
