// Stand-in for Spring plug-in
package com.intellij.spring.el.contextProviders;

import com.intellij.psi.*;
import java.util.Collection;

public abstract class SpringElContextsExtension {
  public abstract Collection<? extends PsiVariable> getContextVariables(PsiElement context);
}
