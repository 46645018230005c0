// Stand-in for IntelliJ
package com.intellij.codeInsight;

import com.intellij.psi.*;

public class AnnotationUtil {
  /**
   * Ignores flags, unlike IntelliJ, where they enable hierarchy checks.
   */
  public static boolean isAnnotated(PsiMember owner, String annotationFqn, int flags) { return findAnnotation(owner, annotationFqn) != null; }
  public static PsiAnnotation findAnnotation(PsiMember owner, String annotationFqn) {
    for (PsiAnnotation annotation : owner.getAnnotations()) {
      if (annotationFqn.equals(annotation.getQualifiedName())) return annotation;
    }
    return null;
  }
}
