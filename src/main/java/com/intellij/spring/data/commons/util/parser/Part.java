/*
 * Splits one predicate segment of a derived query name into its keyword type and the property path
 * that keyword applies to. The constructor drops the first IgnoreCase or IgnoringCase, takes the
 * first Type whose keyword ends the text, cuts that keyword off and resolves what is left against
 * the domain class.
 */
package com.intellij.spring.data.commons.util.parser;

import com.intellij.psi.PsiClass;
import com.intellij.spring.data.commons.util.parser.domain.PropertyPath;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A property of a derived query method name with the keyword that ends it, e.g. {@code AgeBetween}.
 */
public class Part {
  private final Type myType;
  private final PropertyPath myProperty;

  public Part(@NotNull String source, @NotNull PsiClass domainClass) {
    String part = source.replaceFirst("Ignor(ing|e)Case", "");
    myType = Type.fromProperty(part);
    myProperty = PropertyPath.from(myType.extractProperty(part), domainClass);
  }

  @NotNull
  public Type getType() {
    return myType;
  }

  @NotNull
  public PropertyPath getProperty() {
    return myProperty;
  }

  /**
   * Declaration order matters because fromProperty takes the first match: IS_NOT_NULL must precede
   * IS_NULL, since AddressIsNotNull also ends in Null.
   */
  public enum Type {
    /**
     * The number counts the method arguments the keyword consumes: Between takes two, Null takes
     * none.
     */
    BETWEEN(2, "Between"), IS_NOT_NULL(0, "NotNull"), IS_NULL(0, "Null"), LESS_THAN(1, "LessThan"),
    LESS_THAN_EQUAL(1, "LessThanEqual"), GREATER_THAN(1, "GreaterThan"), GREATER_THAN_EQUAL(1, "GreaterThanEqual"),
    BEFORE(1, "Before"), AFTER(1, "After"), NOT_LIKE(1, "NotLike"), LIKE(1, "Like"),
    STARTING_WITH(1, "StartingWith", "StartsWith"), ENDING_WITH(1, "EndingWith", "EndsWith"),
    IS_NOT_EMPTY(0, "NotEmpty"), IS_EMPTY(0, "Empty"), NOT_CONTAINING(1, "NotContaining", "NotContains"),
    CONTAINING(1, "Containing", "Contains"), NOT_IN(1, "NotIn"), IN(1, "In"), NEAR(1, "Near"), WITHIN(1, "Within"),
    REGEX(1, "MatchesRegex", "Matches", "Regex"), EXISTS(0, "Exists"), TRUE(0, "True"), FALSE(0, "False"),
    NEGATING_SIMPLE_PROPERTY(1, "Not"),
    SIMPLE_PROPERTY(1, "Equals", ""); // "" leaves the plain property and, in its Is form, strips a trailing "Is"

    private final int myNumberOfArguments;
    private final String[] myKeywords;

    Type(int numberOfArguments, @NonNls String... keywords) {
      myNumberOfArguments = numberOfArguments;
      myKeywords = keywords;
    }

    public int getNumberOfArguments() {
      return myNumberOfArguments;
    }

    @NotNull
    private static Type fromProperty(@NotNull String part) {
      for (Type type : values()) {
        if (type.findKeyword(part) != null) return type;
      }
      return SIMPLE_PROPERTY;
    }

    @Nullable
    private String findKeyword(@NotNull String part) {
      for (String keyword : myKeywords) {
        // The Is form is tried first so that it is cut as well: AddressIsNull gives IS_NULL with
        // keyword IsNull and property Address. Within a type, aliases are tried in order, so
        // MatchesRegex is found before Regex.
        if (part.endsWith("Is" + keyword)) return "Is" + keyword;
        if (part.endsWith(keyword)) return keyword;
      }
      return null;
    }

    @NotNull
    private String extractProperty(@NotNull String part) {
      String keyword = findKeyword(part);
      return keyword == null ? part : part.substring(0, part.length() - keyword.length());
    }
  }
}
