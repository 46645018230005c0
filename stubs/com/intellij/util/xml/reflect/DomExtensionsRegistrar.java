// Stand-in for IntelliJ
package com.intellij.util.xml.reflect;

import com.intellij.util.xml.DomElement;
import java.util.*;

public class DomExtensionsRegistrar {
  private final Map<String, Class<? extends DomElement>> myTags = new HashMap<>();
  public void registerTag(String namespaceKey, String tagName, Class<? extends DomElement> type) { myTags.put(namespaceKey + " " + tagName, type); }
  public Class<? extends DomElement> getTag(String namespaceKey, String tagName) { return myTags.get(namespaceKey + " " + tagName); }
}
