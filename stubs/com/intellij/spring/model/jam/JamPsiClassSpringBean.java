// Stand-in for Spring plug-in
package com.intellij.spring.model.jam;

import com.intellij.psi.PsiClass;

public abstract class JamPsiClassSpringBean extends JamPsiMemberSpringBean<PsiClass> {
  public PsiClass getBeanClass() { return getPsiElement(); }
}
