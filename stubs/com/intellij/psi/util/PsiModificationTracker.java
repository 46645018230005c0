// Stand-in for IntelliJ
package com.intellij.psi.util;

public interface PsiModificationTracker {
  Object OUT_OF_CODE_BLOCK_MODIFICATION_COUNT = new Object();
}
