// Stand-in for Spring plug-in
package com.intellij.spring.model.jam.stereotype;

import com.intellij.jam.JamElement;
import com.intellij.jam.reflect.JamAnnotationMeta;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.*;
import com.intellij.semantic.SemKey;
import com.intellij.spring.model.CommonSpringBean;
import java.util.*;

public abstract class SpringJamComponentScanArchetype implements JamElement {
  public static final Object ARCHETYPE = new Object();
  public static final SemKey<JamAnnotationMeta> META_KEY = SemKey.createKey("COMPONENT_SCAN_META_KEY");
  public static final SemKey<SpringJamComponentScanArchetype> COMPONENT_SCAN_JAM_KEY = SemKey.createKey("COMPONENT_SCAN_JAM_KEY");
  private final PsiClass myPsiClass;
  protected SpringJamComponentScanArchetype(PsiClass psiClass) { myPsiClass = psiClass; }
  protected abstract JamAnnotationMeta getAnnotationMeta();
  protected abstract Set<CommonSpringBean> getScannedBeans(Module module);
  public Set<CommonSpringBean> getScannedElements(Module module) { return getScannedBeans(module); }
  public Set<String> getBasePackages() {
    Set<String> packages = new LinkedHashSet<>();
    PsiAnnotation annotation = getAnnotationMeta().getAnnotation(myPsiClass);
    for (String attribute : List.of("value", "basePackages", "basePackageClasses")) {
      for (Object value : annotation.getAttributeValues(attribute)) {
        packages.add(value instanceof PsiClass psiClass ? StringUtil.getPackageName(psiClass.getQualifiedName()) : value.toString());
      }
    }
    if (packages.isEmpty()) packages.add(StringUtil.getPackageName(myPsiClass.getQualifiedName()));
    return packages;
  }
}
