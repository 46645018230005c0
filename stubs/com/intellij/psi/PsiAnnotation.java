// Stand-in for IntelliJ
package com.intellij.psi;

import java.util.*;
import javax.lang.model.element.*;
import javax.lang.model.type.DeclaredType;

public class PsiAnnotation implements PsiElement {
  private final AnnotationMirror myMirror;
  private final PsiMember myOwner;
  public PsiAnnotation(AnnotationMirror mirror, PsiMember owner) { myMirror = mirror; myOwner = owner; }
  /**
   * Gives the annotated member, whereas IntelliJ's parent is the member's PsiModifierList.
   */
  public PsiElement getParent() { return myOwner; }
  public String getQualifiedName() { return ((TypeElement)myMirror.getAnnotationType().asElement()).getQualifiedName().toString(); }
  public List<Object> getAttributeValues(String name) {
    List<Object> values = new ArrayList<>();
    myMirror.getElementValues().forEach((method, value) -> {
      if (method.getSimpleName().contentEquals(name)) addValue(values, value.getValue());
    });
    return values;
  }
  private void addValue(List<Object> values, Object value) {
    if (value instanceof List<?> list) list.forEach(v -> addValue(values, ((AnnotationValue)v).getValue()));
    else values.add(value instanceof DeclaredType type ? myOwner.getProject().psi(type.asElement()) : value);
  }
}
