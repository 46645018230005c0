// Stand-in for the Spring plug-in's SpringBeanPointer
package com.intellij.spring.model;

import com.intellij.psi.*;

public class SpringBeanPointer {
  private final CommonSpringBean myBean;
  private SpringBeanPointer(CommonSpringBean bean) { myBean = bean; }
  public static SpringBeanPointer createSpringBeanPointer(CommonSpringBean bean) { return new SpringBeanPointer(bean); }
  public boolean isValid() { return getBeanClass() == null || getBeanClass().isValid(); }
  public CommonSpringBean getSpringBean() { return myBean; }
  public PsiClass getBeanClass() { return myBean.getBeanClass(); }
  public PsiFile getContainingFile() { return getBeanClass().getContainingFile(); }
  @Override
  public boolean equals(Object o) { return o instanceof SpringBeanPointer pointer && pointer.getBeanClass() == getBeanClass(); }
  @Override
  public int hashCode() { return System.identityHashCode(getBeanClass()); }
}
