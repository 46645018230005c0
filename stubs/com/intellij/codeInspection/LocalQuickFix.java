// Stand-in for IntelliJ
package com.intellij.codeInspection;

import com.intellij.openapi.project.Project;

public interface LocalQuickFix {
  String getName();
  /**
   * IntelliJ's applyFix also receives the ProblemDescriptor; here only the project is passed.
   */
  void applyFix(Project project);
}
