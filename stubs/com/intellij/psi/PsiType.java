// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.PsiTypesUtil;
import javax.lang.model.type.*;

public class PsiType {
  protected final Project myProject;
  protected final TypeMirror myType;
  protected PsiType(Project project, TypeMirror type) { myProject = project; myType = type; }
  public static PsiType of(Project project, TypeMirror type) {
    return type instanceof DeclaredType ? new PsiClassType(project, type) : new PsiType(project, type);
  }
  public static PsiClassType getJavaLangObject(PsiManager manager, GlobalSearchScope scope) {
    return PsiTypesUtil.getClassType(JavaPsiFacade.getInstance(manager.getProject()).findClass("java.lang.Object", scope));
  }
  public Project getProject() { return myProject; }
  public TypeMirror getTypeMirror() { return myType; }
  public boolean isAssignableFrom(PsiType type) { return myProject.getTypes().isAssignable(type.myType, myType); }
  public String getPresentableText() { return myType.toString().replaceAll("\\b[a-z]\\w*\\.", ""); }
}
