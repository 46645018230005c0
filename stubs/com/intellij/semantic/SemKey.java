// Stand-in for IntelliJ
package com.intellij.semantic;

public class SemKey<T> {
  private final SemKey<?> mySuper;
  private SemKey(SemKey<?> superKey) { mySuper = superKey; }
  /**
   * Unlike IntelliJ's SemKey, the name is not stored.
   */
  public static <T> SemKey<T> createKey(String name) { return new SemKey<>(null); }
  public <K extends T> SemKey<K> subKey(String name) { return new SemKey<>(this); }
  public boolean isKindOf(SemKey<?> key) { return this == key || mySuper != null && mySuper.isKindOf(key); }
}
