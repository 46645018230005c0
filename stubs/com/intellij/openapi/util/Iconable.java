// Stand-in for IntelliJ
package com.intellij.openapi.util;

public interface Iconable {
  int ICON_FLAG_READ_STATUS = 0x2;
}
