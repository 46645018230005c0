// Stand-in for the Spring plug-in's CommonSpringBean
package com.intellij.spring.model;

import com.intellij.psi.PsiClass;

public interface CommonSpringBean {
  PsiClass getBeanClass();
}
