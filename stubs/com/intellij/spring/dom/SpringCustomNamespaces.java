// Stand-in for Spring plug-in
package com.intellij.spring.dom;

import com.intellij.util.xml.reflect.DomExtensionsRegistrar;
import java.util.*;

public abstract class SpringCustomNamespaces {
  public abstract NamespacePolicies getNamespacePolicies();
  public abstract int getModelVersion();
  public abstract int getStubVersion();
  public abstract void registerExtensions(DomExtensionsRegistrar registrar);
  public static class NamespacePolicies {
    private final Map<String, String> myKeys = new HashMap<>();
    public NamespacePolicies add(String key, String... namespaces) {
      List.of(namespaces).forEach(namespace -> myKeys.put(namespace, key));
      return this;
    }
    public String getKey(String namespace) { return myKeys.get(namespace); }
  }
}
