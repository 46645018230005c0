// Stand-in for Spring plug-in
package com.intellij.spring.model.jam.stereotype;

import com.intellij.psi.PsiClass;
import com.intellij.spring.model.jam.JamPsiClassSpringBean;

public abstract class SpringStereotypeElement extends JamPsiClassSpringBean {
  private final PsiClass myPsiClass;
  protected SpringStereotypeElement(PsiClass psiClass) { myPsiClass = psiClass; }
  public PsiClass getPsiElement() { return myPsiClass; }
}
