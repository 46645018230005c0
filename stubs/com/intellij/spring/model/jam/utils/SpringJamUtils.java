// Stand-in for Spring plug-in
package com.intellij.spring.model.jam.utils;

import com.intellij.openapi.module.Module;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.jam.stereotype.*;
import java.util.*;

public class SpringJamUtils {
  /**
   * This stub builds a new instance on each call, where the plug-in hands out one shared service.
   */
  public static SpringJamUtils getInstance() { return new SpringJamUtils(); }
  public Set<CommonSpringBean> filterComponentScannedStereotypes(Module module, SpringJamComponentScanArchetype scan, List<CommonSpringBean> beans) {
    Set<String> packages = scan.getBasePackages();
    Set<CommonSpringBean> scanned = new LinkedHashSet<>();
    for (CommonSpringBean bean : beans) {
      String beanPackage = bean instanceof SpringStereotypeElement ? StringUtil.getPackageName(bean.getBeanClass().getQualifiedName()) : null;
      if (beanPackage != null && packages.stream().anyMatch(p -> beanPackage.equals(p) || beanPackage.startsWith(p + "."))) scanned.add(bean);
    }
    return scanned;
  }
}
