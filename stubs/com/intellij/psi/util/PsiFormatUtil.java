// Stand-in for IntelliJ
package com.intellij.psi.util;

import com.intellij.psi.*;
import java.util.Arrays;
import java.util.stream.Collectors;

public class PsiFormatUtil {
  public static final int SHOW_NAME = 0x1, SHOW_TYPE = 0x2, TYPE_AFTER = 0x4, SHOW_PARAMETERS = 0x100;
  /**
   * The substitutor and option flags are ignored here; IntelliJ formats according to them.
   */
  public static String formatMethod(PsiMethod method, PsiSubstitutor substitutor, int options, int parameterOptions) {
    return method.getName() + Arrays.stream(method.getParameterList().getParameters()).map(p -> p.getType().getPresentableText())
      .collect(Collectors.joining(", ", "(", ")")) + ": " + method.getReturnType().getPresentableText();
  }
}
