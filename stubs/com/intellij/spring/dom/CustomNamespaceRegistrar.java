// Stand-in for Spring plug-in
package com.intellij.spring.dom;

import com.intellij.util.xml.DomElement;
import com.intellij.util.xml.reflect.DomExtensionsRegistrar;

public class CustomNamespaceRegistrar {
  private final DomExtensionsRegistrar myRegistrar;
  private final String myNamespaceKey;
  private CustomNamespaceRegistrar(DomExtensionsRegistrar registrar, String namespaceKey) {
    myRegistrar = registrar;
    myNamespaceKey = namespaceKey;
  }
  public static CustomNamespaceRegistrar create(DomExtensionsRegistrar registrar, String namespaceKey) {
    return new CustomNamespaceRegistrar(registrar, namespaceKey);
  }
  public CustomNamespaceRegistrar add(String tagName, Class<? extends DomElement> type) {
    myRegistrar.registerTag(myNamespaceKey, tagName, type);
    return this;
  }
}
