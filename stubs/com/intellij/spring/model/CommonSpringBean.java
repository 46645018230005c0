// Stand-in for Spring plug-in
package com.intellij.spring.model;

import com.intellij.psi.PsiClass;

public interface CommonSpringBean {
  PsiClass getBeanClass();
}
