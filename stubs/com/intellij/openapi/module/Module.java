// Stand-in for IntelliJ
package com.intellij.openapi.module;

import com.intellij.openapi.project.Project;
import com.intellij.psi.PsiClass;
import java.util.*;

public class Module {
  private final Project myProject;
  private final String myName;
  private final List<PsiClass> myClasses = new ArrayList<>();
  public Module(Project project, String name) { myProject = project; myName = name; }
  public Project getProject() { return myProject; }
  public String getName() { return myName; }
  /**
   * Always false, unlike a disposed IntelliJ module.
   */
  public boolean isDisposed() { return false; }
  public List<PsiClass> getClasses() { return myClasses; }
}
