// Stand-in for IntelliJ
package com.intellij.util.xml;

public interface DomElement {
}
