/*
 * When a context's configuration class is the EnableSpringDataWebSupport annotation type, passes
 * the library's SpringDataWebConfiguration model to the processor as an IMPORT dependency;
 * otherwise it returns true and contributes nothing.
 */
package com.intellij.spring.data.utils.model;

import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiClass;
import com.intellij.spring.SpringLocalModelFactory;
import com.intellij.spring.contexts.model.LocalAnnotationModel;
import com.intellij.spring.contexts.model.LocalAnnotationModelDependentModelsProvider;
import com.intellij.spring.contexts.model.LocalModel;
import com.intellij.spring.contexts.model.graph.LocalModelDependency;
import com.intellij.spring.contexts.model.graph.LocalModelDependencyType;
import com.intellij.spring.model.utils.SpringCommonUtils;
import com.intellij.util.PairProcessor;

public class EnableSpringDataWebModelsProvider extends LocalAnnotationModelDependentModelsProvider {

  private static final String ENABLE_SPRING_DATA_WEB_ANNO = "org.springframework.data.web.config.EnableSpringDataWebSupport";

  @SuppressWarnings("SpellCheckingInspection")
  private static final String SPRING_DATA_WEB_CONFIGURATION = "org.springframework.data.web.config.SpringDataWebConfiguration";

  @Override
  public boolean processCustomDependentLocalModels(LocalAnnotationModel localAnnotationModel, PairProcessor<? super LocalModel, ? super LocalModelDependency> processor) {
    Module module = localAnnotationModel.getModule();
    // Library lookup and model creation both need a module, so models without one are skipped.
    if (module == null) return true;

    PsiClass config = localAnnotationModel.getConfig();

    // Matches the config class's own qualified name, not annotations placed on it.
    if (!ENABLE_SPRING_DATA_WEB_ANNO.equals(config.getQualifiedName())) return true;

    PsiClass dataWebConfigurationClass = SpringCommonUtils.findLibraryClass(module, SPRING_DATA_WEB_CONFIGURATION);
    if (dataWebConfigurationClass == null) return true;

    // Gets the shared model for this class and module, built with the caller's active profiles so
    // both models see the same profile-filtered beans.
    LocalAnnotationModel model =
      SpringLocalModelFactory.getInstance().getOrCreateLocalAnnotationModel(dataWebConfigurationClass, module, localAnnotationModel.getActiveProfiles());

    // The processor's answer is returned as is, so a false from it stops further processing.
    return processor.process(model, LocalModelDependency.create(LocalModelDependencyType.IMPORT, dataWebConfigurationClass));
  }
}
