// Stand-in for IntelliJ
package com.intellij.psi.util;

import com.intellij.psi.PsiType;
import java.util.List;
import java.util.Objects;
import javax.lang.model.element.TypeElement;
import javax.lang.model.type.*;

public class PsiUtil {
  public static PsiType extractIterableTypeParameter(PsiType type, boolean eraseTypeParameter) {
    return substituteTypeParameter(type, "java.lang.Iterable", 0, eraseTypeParameter);
  }
  /**
   * eraseTypeParameter is ignored, so type variables come back unerased, unlike IntelliJ.
   */
  public static PsiType substituteTypeParameter(PsiType type, String superClass, int typeParamIndex, boolean eraseTypeParameter) {
    DeclaredType superType = type == null ? null : findSuperType(type, superClass);
    List<? extends TypeMirror> arguments = superType == null ? List.of() : superType.getTypeArguments();
    return typeParamIndex < arguments.size() ? PsiType.of(type.getProject(), arguments.get(typeParamIndex)) : null;
  }
  static DeclaredType findSuperType(PsiType type, String qualifiedName) {
    if (!(type.getTypeMirror() instanceof DeclaredType declared)) return null;
    if (((TypeElement)declared.asElement()).getQualifiedName().contentEquals(qualifiedName)) return declared;
    return type.getProject().getTypes().directSupertypes(declared).stream()
      .map(s -> findSuperType(PsiType.of(type.getProject(), s), qualifiedName)).filter(Objects::nonNull).findFirst().orElse(null);
  }
}
