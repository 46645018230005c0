// Stand-in for Spring plug-in
package com.intellij.spring.contexts.model;

import com.intellij.spring.contexts.model.graph.LocalModelDependency;
import com.intellij.util.PairProcessor;

public abstract class LocalAnnotationModelDependentModelsProvider {
  public abstract boolean processCustomDependentLocalModels(LocalAnnotationModel localAnnotationModel,
                                                            PairProcessor<? super LocalModel, ? super LocalModelDependency> processor);
}
