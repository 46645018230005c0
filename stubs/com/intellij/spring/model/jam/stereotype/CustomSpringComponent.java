// Stand-in for Spring plug-in
package com.intellij.spring.model.jam.stereotype;

import com.intellij.psi.PsiClass;

public class CustomSpringComponent extends SpringStereotypeElement {
  public CustomSpringComponent(PsiClass psiClass) { super(psiClass); }
}
