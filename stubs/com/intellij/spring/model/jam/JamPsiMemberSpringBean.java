// Stand-in for Spring plug-in
package com.intellij.spring.model.jam;

import com.intellij.jam.JamElement;
import com.intellij.psi.PsiElement;
import com.intellij.semantic.SemKey;
import com.intellij.spring.model.CommonSpringBean;

public abstract class JamPsiMemberSpringBean<T extends PsiElement> implements CommonSpringBean, JamElement {
  public static final SemKey<JamPsiMemberSpringBean> PSI_MEMBER_SPRING_BEAN_JAM_KEY = SemKey.createKey("PSI_MEMBER_SPRING_BEAN_JAM_KEY");
  public abstract T getPsiElement();
}
