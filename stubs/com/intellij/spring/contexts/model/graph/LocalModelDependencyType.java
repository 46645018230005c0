// Stand-in for Spring plug-in
package com.intellij.spring.contexts.model.graph;

public enum LocalModelDependencyType {
  IMPORT
}
