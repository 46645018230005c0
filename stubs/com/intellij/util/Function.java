// Stand-in for IntelliJ
package com.intellij.util;

public interface Function<Param, Result> {
  Result fun(Param param);
}
