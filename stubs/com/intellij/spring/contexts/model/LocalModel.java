// Stand-in for Spring plug-in
package com.intellij.spring.contexts.model;

public interface LocalModel {
}
