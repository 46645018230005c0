// Stand-in for IntelliJ
package com.intellij.jam;

public interface JamElement {
}
