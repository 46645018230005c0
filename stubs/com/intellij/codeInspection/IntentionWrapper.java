// Stand-in for IntelliJ
package com.intellij.codeInspection;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiFile;
import java.util.Arrays;

public class IntentionWrapper implements LocalQuickFix {
  private final IntentionAction myAction;
  public IntentionWrapper(IntentionAction action) { myAction = action; }
  public static LocalQuickFix[] wrapToQuickFixes(IntentionAction[] actions, PsiFile file) {
    return Arrays.stream(actions).map(IntentionWrapper::new).toArray(LocalQuickFix[]::new);
  }
  public String getName() { return myAction.getText(); }
  public void applyFix(Project project) { myAction.invoke(project); }
}
