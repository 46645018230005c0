// Stand-in for Spring plug-in
package com.intellij.spring.model;

import com.intellij.psi.*;

public class SpringBeanPointer {
  private final CommonSpringBean myBean;
  private SpringBeanPointer(CommonSpringBean bean) { myBean = bean; }
  public static SpringBeanPointer createSpringBeanPointer(CommonSpringBean bean) { return new SpringBeanPointer(bean); }
  public boolean isValid() { return getBeanClass().isValid(); }
  public CommonSpringBean getSpringBean() { return myBean; }
  public PsiClass getBeanClass() { return myBean.getBeanClass(); }
  public PsiFile getContainingFile() { return getBeanClass().getContainingFile(); }
  public boolean equals(Object o) { return o instanceof SpringBeanPointer pointer && pointer.getBeanClass() == getBeanClass(); }
  public int hashCode() { return System.identityHashCode(getBeanClass()); }
}
