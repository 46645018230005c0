// Stand-in for IntelliJ's AbstractBaseUastLocalInspectionTool
package com.intellij.codeInspection;

import org.jetbrains.uast.UClass;

public abstract class AbstractBaseUastLocalInspectionTool {
  public abstract void checkClass(UClass aClass, ProblemsHolder holder);
}
