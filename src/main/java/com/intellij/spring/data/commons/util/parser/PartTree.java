/*
 * Breaks a derived query method name into Parts: it strips the subject prefix through By, drops
 * any OrderBy clause and a trailing AllIgnoreCase, then splits on Or and And.
 */
package com.intellij.spring.data.commons.util.parser;

import com.intellij.psi.PsiClass;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * The parts of a derived query method name.
 */
public class PartTree {
  private static final Pattern PREFIX =
    Pattern.compile("^(find|read|get|query|search|stream|count|exists|delete|remove)(\\p{Lu}.*?)??By");

  private final List<Part> myParts = new ArrayList<>();

  public PartTree(@NotNull String methodName, @NotNull PsiClass domainClass) {
    Matcher matcher = PREFIX.matcher(methodName);
    String predicate = matcher.find() ? methodName.substring(matcher.end()) : methodName;
    // For findByLastnameOrderByAgeDesc the prefix ends after findBy, and only Lastname remains.
    predicate = predicate.split("OrderBy(?=\\p{Lu})", 2)[0].replaceFirst("AllIgnor(ing|e)Case$", "");
    // Separators split only before an uppercase letter, so Order or Android inside a property
    // stays whole.
    for (String orPart : predicate.split("Or(?=\\p{Lu})")) {
      for (String andPart : orPart.split("And(?=\\p{Lu})")) {
        // Empty pieces from leading or doubled separators are dropped.
        if (!andPart.isEmpty()) myParts.add(new Part(andPart, domainClass));
      }
    }
  }

  @NotNull
  public Iterable<Part> getParts() {
    return myParts;
  }
}
