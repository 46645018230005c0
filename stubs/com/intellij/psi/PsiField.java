// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import javax.lang.model.element.VariableElement;

public class PsiField extends PsiMember implements PsiVariable {
  public PsiField(Project project, VariableElement element) { super(project, element); }
  public PsiType getType() { return PsiType.of(myProject, myElement.asType()); }
}
