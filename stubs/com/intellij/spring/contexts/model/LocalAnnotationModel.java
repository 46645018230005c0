// Stand-in for Spring plug-in
package com.intellij.spring.contexts.model;

import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiClass;
import java.util.Set;

public record LocalAnnotationModel(PsiClass getConfig, Module getModule, Set<String> getActiveProfiles) implements LocalModel {
}
