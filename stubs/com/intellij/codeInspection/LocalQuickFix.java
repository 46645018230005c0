// Stand-in for IntelliJ's LocalQuickFix
package com.intellij.codeInspection;

import com.intellij.openapi.project.Project;

public interface LocalQuickFix {
  String getName();
  void applyFix(Project project);
}
