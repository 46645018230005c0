// Stand-in for IntelliJ's PsiUtil
package com.intellij.psi.util;

import com.intellij.psi.PsiType;

import java.util.List;

import javax.lang.model.element.TypeElement;
import javax.lang.model.type.*;

public class PsiUtil {
  public static PsiType extractIterableTypeParameter(PsiType type, boolean eraseTypeParameter) {
    return substituteTypeParameter(type, "java.lang.Iterable", 0, eraseTypeParameter);
  }

  public static PsiType substituteTypeParameter(PsiType type, String superClass, int typeParamIndex, boolean eraseTypeParameter) {
    DeclaredType superType = type == null ? null : findSuperType(type, superClass);
    List<? extends TypeMirror> arguments = superType == null ? List.of() : superType.getTypeArguments();
    return typeParamIndex < arguments.size() ? PsiType.of(type.getProject(), arguments.get(typeParamIndex)) : null;
  }

  static DeclaredType findSuperType(PsiType type, String qualifiedName) { return findSuperType(type, type.getTypeMirror(), qualifiedName); }

  private static DeclaredType findSuperType(PsiType context, TypeMirror type, String qualifiedName) {
    if (!(type instanceof DeclaredType declared)) return null;
    if (((TypeElement)declared.asElement()).getQualifiedName().contentEquals(qualifiedName)) return declared;
    for (TypeMirror superType : context.getProject().getTypes().directSupertypes(type)) {
      DeclaredType found = findSuperType(context, superType, qualifiedName);
      if (found != null) return found;
    }
    return null;
  }
}
