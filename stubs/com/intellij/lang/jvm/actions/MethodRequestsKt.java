// Stand-in for IntelliJ
package com.intellij.lang.jvm.actions;

import com.intellij.psi.*;
import java.util.*;

public class MethodRequestsKt {
  /**
   * Returns parameters, not a request object.
   */
  public static List<PsiParameter> setMethodParametersRequest(Collection<? extends Map.Entry<String, PsiType>> parameters) {
    return parameters.stream().map(e -> new PsiParameter(e.getKey(), e.getValue())).toList();
  }
}
