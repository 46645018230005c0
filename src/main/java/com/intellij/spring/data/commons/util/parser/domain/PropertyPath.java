/*
 * Resolves a capitalised property expression against a domain class into a linked chain of
 * segments. create first tries the whole text as one field. Otherwise it splits at an underscore
 * or at the rightmost uppercase letter whose prefix is a field, then recurses on the head and on
 * the tail, resolving the tail against the element type of the head's leaf.
 */
package com.intellij.spring.data.commons.util.parser.domain;

import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiField;
import com.intellij.psi.PsiType;
import com.intellij.psi.util.PsiTypesUtil;
import com.intellij.psi.util.PsiUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A property of a domain class and its nested ones: {@code AddressZipCode} is {@code address.zipCode}; null-typed where no field is.
 */
public class PropertyPath implements Iterable<PropertyPath> {
  private final String myName;
  private final PsiType myType;
  private PropertyPath myNext;

  private PropertyPath(@NotNull String name, @Nullable PsiType type) {
    myName = name;
    myType = type;
  }

  @NotNull
  public static PropertyPath from(@NotNull String source, @NotNull PsiClass domainClass) {
    return create(source, PsiTypesUtil.getClassType(domainClass));
  }

  @NotNull
  private static PropertyPath create(@NotNull String source, @Nullable PsiType owner) {
    // Searching from index 1 keeps a leading underscore from being a split point; any later
    // underscore forces a split with no field lookups.
    int split = source.indexOf('_', 1);
    PsiType type = split < 0 ? getFieldType(owner, source) : null;
    // For AddressZipCode on User the whole text is no field; scanning back, AddressZip fails and
    // Address matches, so split becomes 7.
    for (int i = source.length() - 1; i > 0 && split < 0 && type == null; i--) {
      if (Character.isUpperCase(source.charAt(i)) && getFieldType(owner, source.substring(0, i)) != null) split = i;
    }
    // With no split the text stays one segment, and its type stays null when no field matched, as
    // for Nickname on User.
    if (split < 0) return new PropertyPath(uncapitalize(source), type);

    // The head may itself be a chain, so the tail hangs off its leaf.
    PropertyPath head = create(source.substring(0, split), owner);
    PropertyPath leaf = head.getLeafProperty();
    // Collection types are stepped into, so a tail after a List<Address> field resolves against
    // Address. An underscore is skipped, while a capital-letter split keeps its letter.
    leaf.myNext = create(source.substring(source.charAt(split) == '_' ? split + 1 : split), getElementType(leaf.myType));
    return head;
  }

  @Nullable
  private static PsiType getFieldType(@Nullable PsiType owner, @NotNull String name) {
    PsiClass psiClass = PsiTypesUtil.getPsiClass(owner);
    PsiField field = psiClass == null ? null : psiClass.findFieldByName(uncapitalize(name), true);
    return field == null ? null : field.getType();
  }

  @Nullable
  private static PsiType getElementType(@Nullable PsiType type) {
    PsiType elementType = PsiUtil.extractIterableTypeParameter(type, false);
    return elementType != null ? elementType : type;
  }

  @NotNull
  private static String uncapitalize(@NotNull String name) {
    return name.isEmpty() ? name : Character.toLowerCase(name.charAt(0)) + name.substring(1);
  }

  @Nullable
  public PsiType getType() {
    return myType;
  }

  @NotNull
  public PropertyPath getLeafProperty() {
    PropertyPath leaf = this;
    while (leaf.myNext != null) leaf = leaf.myNext;
    return leaf;
  }

  @NotNull
  public String toDotPath() {
    return myNext == null ? myName : myName + "." + myNext.toDotPath();
  }

  @NotNull
  @Override
  public Iterator<PropertyPath> iterator() {
    List<PropertyPath> segments = new ArrayList<>();
    for (PropertyPath segment = this; segment != null; segment = segment.myNext) segments.add(segment);
    return segments.iterator();
  }
}
