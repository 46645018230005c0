// Stand-in for the Spring plug-in's JamPsiClassSpringBean
package com.intellij.spring.model.jam;

import com.intellij.psi.PsiClass;

public abstract class JamPsiClassSpringBean extends JamPsiMemberSpringBean<PsiClass> {
  @Override
  public PsiClass getBeanClass() { return getPsiElement(); }
}
