// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.psi.util.PsiTreeUtil;
import javax.lang.model.element.*;
import javax.swing.*;

public abstract class PsiMember implements PsiElement {
  protected final Project myProject;
  protected final Element myElement;
  protected PsiMember(Project project, Element element) { myProject = project; myElement = element; }
  public Element getElement() { return myElement; }
  public PsiElement getParent() {
    Element parent = myElement.getEnclosingElement();
    // Top-level classes get null here, while IntelliJ gives their PsiJavaFile.
    return parent instanceof TypeElement ? myProject.psi(parent) : null;
  }
  public Project getProject() { return myProject; }
  public String getName() { return myElement.getSimpleName().toString(); }
  public PsiClass getContainingClass() { return PsiTreeUtil.getParentOfType(this, PsiClass.class); }
  public PsiAnnotation[] getAnnotations() {
    return myElement.getAnnotationMirrors().stream().map(a -> new PsiAnnotation(a, this)).toArray(PsiAnnotation[]::new);
  }
  public boolean hasModifierProperty(String name) { return myElement.getModifiers().contains(Modifier.valueOf(name.toUpperCase())); }
  public String getDocComment() { return myProject.getElements().getDocComment(myElement); }
  public PsiFile getContainingFile() {
    // A nested class gives its own name here, not its enclosing file's.
    String name = (this instanceof PsiClass ? this : getContainingClass()).getName() + ".java";
    return () -> name;
  }
  public Icon getIcon(int flags) { return UIManager.getIcon(this instanceof PsiClass ? "Tree.closedIcon" : "Tree.leafIcon"); }
}
