// Stand-in for IntelliJ
package com.intellij.jam.reflect;

public class JamMemberMeta<Psi, Jam> {
}
