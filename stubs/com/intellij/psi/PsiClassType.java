// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import javax.lang.model.type.*;

public class PsiClassType extends PsiType {
  PsiClassType(Project project, TypeMirror type) { super(project, type); }
  public PsiClass resolve() { return myProject.psi(((DeclaredType)myType).asElement()); }
  public PsiType[] getParameters() { return ((DeclaredType)myType).getTypeArguments().stream().map(t -> of(myProject, t)).toArray(PsiType[]::new); }
}
