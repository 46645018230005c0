// Stand-in for IntelliJ
package com.intellij.psi;

import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import java.util.Arrays;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.*;
import javax.lang.model.util.Types;

public class JavaPsiFacade {
  private final Project myProject;
  private JavaPsiFacade(Project project) { myProject = project; }
  /**
   * A new facade on each call, unlike IntelliJ's single per-project service.
   */
  public static JavaPsiFacade getInstance(Project project) { return new JavaPsiFacade(project); }
  /**
   * Gives the facade itself, whereas IntelliJ returns a separate PsiElementFactory.
   */
  public static JavaPsiFacade getElementFactory(Project project) { return getInstance(project); }
  public JavaPsiFacade getElementFactory() { return this; }
  public PsiClass findClass(String qualifiedName, GlobalSearchScope scope) {
    TypeElement element = myProject.getElements().getTypeElement(qualifiedName);
    PsiClass psiClass = element == null ? null : myProject.psi(element);
    return psiClass != null && scope.contains(psiClass) ? psiClass : null;
  }
  public PsiClassType createType(PsiClass psiClass, PsiType... parameters) {
    Types types = myProject.getTypes();
    TypeMirror[] arguments = Arrays.stream(parameters)
      .map(p -> p.myType instanceof PrimitiveType primitive ? types.boxedClass(primitive).asType() : p.myType).toArray(TypeMirror[]::new);
    return (PsiClassType)PsiType.of(myProject, types.getDeclaredType((TypeElement)psiClass.myElement, arguments));
  }
}
