// Stand-in for IntelliJ
package com.intellij.codeInsight.intention;

import com.intellij.openapi.project.Project;

public interface IntentionAction {
  IntentionAction[] EMPTY_ARRAY = new IntentionAction[0];
  String getText();
  /**
   * Takes only the project here, whereas IntelliJ's IntentionAction.invoke also receives the
   * editor and file.
   */
  void invoke(Project project);
}
