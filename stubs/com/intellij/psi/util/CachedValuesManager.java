// Stand-in for IntelliJ
package com.intellij.psi.util;

import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Key;

public class CachedValuesManager {
  public static CachedValuesManager getManager(Project project) { return new CachedValuesManager(); }
  public <T> T getCachedValue(Object dataHolder, Key<CachedValue<T>> key, CachedValueProvider<T> provider, boolean trackValue) {
    // Recomputes on every call; IntelliJ caches until dependencies change.
    return provider.compute().getValue();
  }
}
