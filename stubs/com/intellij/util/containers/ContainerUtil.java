// Stand-in for IntelliJ's ContainerUtil
package com.intellij.util.containers;

import com.intellij.util.Function;

import java.util.*;

public class ContainerUtil {
  public static <T> Set<T> newHashSet() { return new HashSet<>(); }
  public static <T> List<T> newSmartList() { return new ArrayList<>(); }
  @SafeVarargs
  public static <T> void addAllNotNull(Collection<? super T> collection, T... elements) { addAllNotNull(collection, Arrays.asList(elements)); }

  public static <T> void addAllNotNull(Collection<? super T> collection, Collection<? extends T> elements) {
    elements.stream().filter(Objects::nonNull).forEach(collection::add);
  }

  public static <T> void addIfNotNull(Collection<? super T> collection, T element) { if (element != null) collection.add(element); }

  public static <T, V> List<V> map(Collection<? extends T> collection, Function<? super T, ? extends V> mapping) {
    List<V> result = new ArrayList<>();
    for (T t : collection) result.add(mapping.fun(t));
    return result;
  }

  public static <T, V> List<V> mapNotNull(Collection<? extends T> collection, Function<? super T, ? extends V> mapping) {
    List<V> result = new ArrayList<>();
    for (T t : collection) addIfNotNull(result, mapping.fun(t));
    return result;
  }
}
