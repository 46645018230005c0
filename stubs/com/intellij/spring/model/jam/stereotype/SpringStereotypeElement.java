// Stand-in for the Spring plug-in's SpringStereotypeElement
package com.intellij.spring.model.jam.stereotype;

import com.intellij.psi.PsiClass;
import com.intellij.spring.model.jam.JamPsiClassSpringBean;

public abstract class SpringStereotypeElement extends JamPsiClassSpringBean {
  private final PsiClass myPsiClass;
  protected SpringStereotypeElement(PsiClass psiClass) { myPsiClass = psiClass; }
  @Override
  public PsiClass getPsiElement() { return myPsiClass; }
}
