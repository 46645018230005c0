// Stand-in for IntelliJ
package com.intellij.jam;

import com.intellij.codeInsight.AnnotationUtil;
import com.intellij.jam.reflect.*;
import com.intellij.openapi.project.Project;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.semantic.SemKey;
import java.util.*;

public class JamService {
  public static final SemKey<JamMemberMeta> ALIASING_MEMBER_META_KEY = SemKey.createKey("ALIASING_MEMBER_META_KEY");
  /**
   * Returns a new instance on each call, unlike IntelliJ's project service.
   */
  public static JamService getJamService(Project project) { return new JamService(); }
  public <T> List<T> getJamClassElements(JamClassMeta<T> meta, String annoName, GlobalSearchScope scope) {
    return scope.getClasses().stream()
      .filter(c -> AnnotationUtil.isAnnotated(c, annoName, 0)).map(meta::getJamElement).filter(Objects::nonNull).toList();
  }
}
