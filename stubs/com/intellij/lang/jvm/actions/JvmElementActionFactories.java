// Stand-in for IntelliJ
package com.intellij.lang.jvm.actions;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.project.Project;
import com.intellij.psi.*;
import java.util.List;
import java.util.stream.Collectors;

public class JvmElementActionFactories {
  /**
   * Returns one action that sets parameters directly, not IntelliJ's language-provided actions.
   */
  public static List<IntentionAction> createChangeParametersActions(PsiMethod method, List<PsiParameter> request) {
    String text = request.stream().map(p -> p.getType().getPresentableText() + " " + p.getName())
      .collect(Collectors.joining(", ", "Change parameters to (", ")"));
    return List.of(new IntentionAction() {
      @Override
      public String getText() { return text; }
      @Override
      public void invoke(Project project) { method.getParameterList().setParameters(request.toArray(new PsiParameter[0])); }
    });
  }
}
