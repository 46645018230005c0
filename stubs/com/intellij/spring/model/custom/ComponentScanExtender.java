// Stand-in for Spring plug-in
package com.intellij.spring.model.custom;

import com.intellij.openapi.module.Module;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.spring.model.jam.stereotype.SpringStereotypeElement;
import java.util.Collection;

public abstract class ComponentScanExtender {
  public abstract Collection<SpringStereotypeElement> getComponents(GlobalSearchScope scope, Module module);
}
