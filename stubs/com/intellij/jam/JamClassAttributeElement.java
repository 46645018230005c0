// Stand-in for IntelliJ
package com.intellij.jam;

import com.intellij.psi.PsiClass;

public record JamClassAttributeElement(PsiClass getValue) {
}
