// Stand-in for IntelliJ
package com.intellij.psi.util;

import com.intellij.psi.PsiType;

public class InheritanceUtil {
  public static boolean isInheritor(PsiType type, String baseClassName) { return type != null && PsiUtil.findSuperType(type, baseClassName) != null; }
}
