// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import java.util.List;
import javax.lang.model.element.*;
import javax.lang.model.type.*;
import javax.lang.model.util.ElementFilter;

public class PsiClass extends PsiMember {
  public PsiClass(Project project, TypeElement element) { super(project, element); }
  public String getQualifiedName() { return ((TypeElement)myElement).getQualifiedName().toString(); }
  public boolean isInterface() { return myElement.getKind().isInterface(); }
  public boolean isAnnotationType() { return myElement.getKind() == ElementKind.ANNOTATION_TYPE; }
  /**
   * Leaves out constructors, which IntelliJ's getMethods includes.
   */
  public PsiMethod[] getMethods() { return toMethods(myElement.getEnclosedElements()); }
  public PsiMethod[] getAllMethods() { return toMethods(myProject.getElements().getAllMembers((TypeElement)myElement)); }
  private PsiMethod[] toMethods(List<? extends Element> members) {
    return ElementFilter.methodsIn(members).stream().map(m -> myProject.<PsiMethod>psi(m)).toArray(PsiMethod[]::new);
  }
  public PsiField findFieldByName(String name, boolean checkBases) {
    // Follows only the superclass chain, so interface constants are missed, unlike IntelliJ.
    for (TypeMirror type = myElement.asType(); type instanceof DeclaredType declared; type = ((TypeElement)declared.asElement()).getSuperclass()) {
      for (VariableElement field : ElementFilter.fieldsIn(declared.asElement().getEnclosedElements())) {
        if (field.getSimpleName().contentEquals(name)) return myProject.psi(field);
      }
      if (!checkBases) break;
    }
    return null;
  }
}
