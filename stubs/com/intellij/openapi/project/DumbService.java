// Stand-in for IntelliJ's DumbService
package com.intellij.openapi.project;

public class DumbService {
  public static boolean isDumb(Project project) { return false; }
}
