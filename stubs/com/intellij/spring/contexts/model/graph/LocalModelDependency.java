// Stand-in for Spring plug-in
package com.intellij.spring.contexts.model.graph;

import com.intellij.psi.PsiElement;

public record LocalModelDependency(LocalModelDependencyType type, PsiElement identifyingElement) {
  public static LocalModelDependency create(LocalModelDependencyType type, PsiElement identifyingElement) {
    return new LocalModelDependency(type, identifyingElement);
  }
}
