// Stand-in for the Spring plug-in's LocalModel
package com.intellij.spring.contexts.model;

public interface LocalModel {
}
