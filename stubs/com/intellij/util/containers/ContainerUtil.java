// Stand-in for IntelliJ
package com.intellij.util.containers;

import com.intellij.util.Function;
import java.util.*;

public class ContainerUtil {
  public static <T> Set<T> newHashSet() { return new HashSet<>(); }
  /**
   * This stub gives a plain ArrayList, where IntelliJ returns its SmartList.
   */
  public static <T> List<T> newSmartList() { return new ArrayList<>(); }
  public static <T> void addAllNotNull(Collection<? super T> collection, T... elements) { addAllNotNull(collection, Arrays.asList(elements)); }
  public static <T> void addAllNotNull(Collection<? super T> collection, Collection<? extends T> elements) { elements.forEach(e -> addIfNotNull(collection, e)); }
  public static <T> void addIfNotNull(Collection<? super T> collection, T element) { if (element != null) collection.add(element); }
  public static <T, V> List<V> map(Collection<? extends T> collection, Function<? super T, ? extends V> mapping) {
    return collection.stream().<V>map(mapping::fun).toList();
  }
  public static <T, V> List<V> mapNotNull(Collection<? extends T> collection, Function<? super T, ? extends V> mapping) {
    return ContainerUtil.<T, V>map(collection, mapping).stream().filter(Objects::nonNull).toList();
  }
}
