// Stand-in for IntelliJ
package com.intellij.codeInspection;

import org.jetbrains.uast.UClass;

public abstract class AbstractBaseUastLocalInspectionTool {
  /**
   * IntelliJ's checkClass takes an InspectionManager and an on-the-fly flag and returns
   * ProblemDescriptor[]; this one reports into a ProblemsHolder instead.
   */
  public abstract void checkClass(UClass aClass, ProblemsHolder holder);
}
