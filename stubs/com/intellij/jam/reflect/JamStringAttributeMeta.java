// Stand-in for IntelliJ
package com.intellij.jam.reflect;

public class JamStringAttributeMeta {
  public static class Single<T> extends JamAttributeMeta<T> {
    Single(String name) { super(name); }
  }
}
