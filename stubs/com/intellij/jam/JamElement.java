// Stand-in for IntelliJ's JamElement
package com.intellij.jam;

public interface JamElement {
}
