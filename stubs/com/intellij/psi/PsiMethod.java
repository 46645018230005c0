// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import javax.lang.model.element.*;

public class PsiMethod extends PsiMember {
  private final PsiParameterList myParameterList;
  public PsiMethod(Project project, ExecutableElement element) {
    super(project, element);
    myParameterList = new PsiParameterList(element.getParameters().stream()
      .map(p -> new PsiParameter(p.getSimpleName().toString(), PsiType.of(project, p.asType()))).toArray(PsiParameter[]::new));
  }
  public PsiParameterList getParameterList() { return myParameterList; }
  /**
   * Constructors get javac's void type here; IntelliJ returns null for them.
   */
  public PsiType getReturnType() { return PsiType.of(myProject, ((ExecutableElement)myElement).getReturnType()); }
  public boolean isConstructor() { return myElement.getKind() == ElementKind.CONSTRUCTOR; }
}
