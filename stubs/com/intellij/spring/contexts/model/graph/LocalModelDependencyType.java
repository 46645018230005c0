// Stand-in for the Spring plug-in's LocalModelDependencyType
package com.intellij.spring.contexts.model.graph;

public enum LocalModelDependencyType {
  IMPORT
}
