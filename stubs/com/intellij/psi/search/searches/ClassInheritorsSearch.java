// Stand-in for IntelliJ
package com.intellij.psi.search.searches;

import com.intellij.psi.PsiClass;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.util.Query;
import javax.lang.model.type.TypeMirror;
import javax.lang.model.util.Types;

public class ClassInheritorsSearch {
  /**
   * Always searches deep, ignoring the deep and includeAnonymous flags.
   */
  public static Query<PsiClass> search(PsiClass aClass, GlobalSearchScope scope, boolean deep, boolean checkInheritance, boolean includeAnonymous) {
    Types types = aClass.getProject().getTypes();
    TypeMirror base = types.erasure(aClass.getElement().asType());
    return new Query<>(scope.getClasses().stream()
                         .filter(c -> c != aClass && types.isSubtype(types.erasure(c.getElement().asType()), base)).toList());
  }
}
