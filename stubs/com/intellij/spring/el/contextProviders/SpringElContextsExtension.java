// Stand-in for the Spring plug-in's SpringElContextsExtension
package com.intellij.spring.el.contextProviders;

import com.intellij.psi.*;

import java.util.Collection;

public abstract class SpringElContextsExtension {
  public abstract Collection<? extends PsiVariable> getContextVariables(PsiElement context);
}
