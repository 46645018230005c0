// Stand-in for IntelliJ's Function
package com.intellij.util;

public interface Function<Param, Result> {
  Result fun(Param param);
}
