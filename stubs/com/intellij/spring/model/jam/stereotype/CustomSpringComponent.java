// Stand-in for the Spring plug-in's CustomSpringComponent
package com.intellij.spring.model.jam.stereotype;

import com.intellij.psi.PsiClass;

public class CustomSpringComponent extends SpringStereotypeElement {
  public CustomSpringComponent(PsiClass psiClass) { super(psiClass); }
}
