// Stand-in for IntelliJ's DomElement
package com.intellij.util.xml;

public interface DomElement {
}
