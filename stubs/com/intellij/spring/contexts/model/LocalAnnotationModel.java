// Stand-in for Spring plug-in
package com.intellij.spring.contexts.model;

import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiClass;
import java.util.Set;

public class LocalAnnotationModel implements LocalModel {
  private final PsiClass myConfig;
  private final Module myModule;
  private final Set<String> myActiveProfiles;
  public LocalAnnotationModel(PsiClass config, Module module, Set<String> activeProfiles) {
    myConfig = config;
    myModule = module;
    myActiveProfiles = activeProfiles;
  }
  public PsiClass getConfig() { return myConfig; }
  public Module getModule() { return myModule; }
  public Set<String> getActiveProfiles() { return myActiveProfiles; }
}
