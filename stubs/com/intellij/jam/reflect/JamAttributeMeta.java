// Stand-in for IntelliJ
package com.intellij.jam.reflect;

import com.intellij.jam.JamClassAttributeElement;
import com.intellij.psi.*;
import java.util.*;

public abstract class JamAttributeMeta<T> {
  protected final String myName;
  protected JamAttributeMeta(String name) { myName = name; }
  /**
   * Ignores the converter, which IntelliJ applies to attribute values.
   */
  public static <T> JamStringAttributeMeta.Single<T> singleString(String name, Object converter) { return new JamStringAttributeMeta.Single<>(name); }
  protected List<JamClassAttributeElement> getClasses(PsiElementRef<PsiAnnotation> ref) {
    List<JamClassAttributeElement> elements = new ArrayList<>();
    PsiAnnotation annotation = ref.getPsiElement();
    if (annotation == null) return elements;
    for (Object value : annotation.getAttributeValues(myName)) {
      if (value instanceof PsiClass psiClass) elements.add(new JamClassAttributeElement(psiClass));
    }
    return elements;
  }
}
