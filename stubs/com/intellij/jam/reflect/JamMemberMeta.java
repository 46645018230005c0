// Stand-in for IntelliJ's JamMemberMeta
package com.intellij.jam.reflect;

public class JamMemberMeta<Psi, Jam> {
}
