// Stand-in for IntelliJ's SemKey
package com.intellij.semantic;

public class SemKey<T> {
  private final String myName;
  private final SemKey<?> mySuper;
  private SemKey(String name, SemKey<?> superKey) { myName = name; mySuper = superKey; }
  public static <T> SemKey<T> createKey(String name) { return new SemKey<>(name, null); }
  public <K extends T> SemKey<K> subKey(String name) { return new SemKey<>(name, this); }
  public boolean isKindOf(SemKey<?> key) { return this == key || mySuper != null && mySuper.isKindOf(key); }
  @Override
  public String toString() { return myName; }
}
