// Stand-in for IntelliJ
package com.intellij.semantic;

import com.intellij.psi.PsiClass;
import java.util.*;
import java.util.function.Function;

public class SemRegistrar {
  private final Map<Function<PsiClass, ?>, SemKey<?>> myProviders = new LinkedHashMap<>();
  public <T> void registerSemElementProvider(SemKey<T> key, Function<PsiClass, ? extends T> provider) { myProviders.put(provider, key); }
  /**
   * IntelliJ answers this query through SemService; here the registrar recomputes it on each call.
   */
  public <T> List<T> getSemElements(SemKey<T> key, PsiClass psiClass) {
    List<T> elements = new ArrayList<>();
    myProviders.forEach((provider, providerKey) -> {
      Object element = providerKey.isKindOf(key) ? provider.apply(psiClass) : null;
      if (element != null) elements.add((T)element);
    });
    return elements;
  }
}
