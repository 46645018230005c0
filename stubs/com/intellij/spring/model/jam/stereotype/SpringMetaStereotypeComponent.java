// Stand-in for Spring plug-in
package com.intellij.spring.model.jam.stereotype;

import com.intellij.codeInsight.AnnotationUtil;
import com.intellij.jam.reflect.JamClassMeta;
import com.intellij.openapi.module.Module;
import com.intellij.psi.PsiClass;
import java.util.*;

public abstract class SpringMetaStereotypeComponent extends SpringStereotypeElement {
  protected SpringMetaStereotypeComponent(String anno, PsiClass psiClass) { super(psiClass); }
  /**
   * Empty body: no POM target producer is registered, unlike the plugin.
   */
  protected static void addPomTargetProducer(JamClassMeta<? extends SpringMetaStereotypeComponent> meta) {
  }
  protected static Collection<String> getAnnotations(Module module, String annotation) {
    List<String> annotations = new ArrayList<>(List.of(annotation));
    for (PsiClass psiClass : module.getClasses()) {
      if (psiClass.isAnnotationType() && AnnotationUtil.isAnnotated(psiClass, annotation, 0)) annotations.add(psiClass.getQualifiedName());
    }
    return annotations;
  }
}
