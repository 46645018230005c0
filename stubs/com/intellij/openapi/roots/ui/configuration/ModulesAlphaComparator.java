// Stand-in for IntelliJ
package com.intellij.openapi.roots.ui.configuration;

import com.intellij.openapi.module.Module;
import java.util.Comparator;

public class ModulesAlphaComparator {
  public static final Comparator<Module> INSTANCE = Comparator.comparing(Module::getName, String.CASE_INSENSITIVE_ORDER);
}
