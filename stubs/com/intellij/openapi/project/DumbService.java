// Stand-in for IntelliJ
package com.intellij.openapi.project;

public class DumbService {
  public static boolean isDumb(Project project) { return false; }
}
