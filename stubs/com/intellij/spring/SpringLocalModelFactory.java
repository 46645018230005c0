// Stand-in for Spring plug-in
package com.intellij.spring;

import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiClass;
import com.intellij.spring.contexts.model.LocalAnnotationModel;
import java.util.Set;

public class SpringLocalModelFactory {
  public static SpringLocalModelFactory getInstance() { return new SpringLocalModelFactory(); }
  public LocalAnnotationModel getOrCreateLocalAnnotationModel(PsiClass config, Module module, Set<String> activeProfiles) {
    // Builds a fresh model on each call; the plugin reuses cached ones.
    return new LocalAnnotationModel(config, module, activeProfiles);
  }
}
