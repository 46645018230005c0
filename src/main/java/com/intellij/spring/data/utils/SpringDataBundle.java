/*
 * Formats messages from the messages.SpringDataBundle resource bundle, filling placeholders with
 * MessageFormat.
 */
package com.intellij.spring.data.utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;

public final class SpringDataBundle {
  @NonNls private static final String BUNDLE = "messages.SpringDataBundle";

  @NotNull
  public static String message(@NotNull String key, Object... params) {
    // A missing key throws MissingResourceException; getBundle is called on each call and relies
    // on ResourceBundle's own cache.
    return MessageFormat.format(ResourceBundle.getBundle(BUNDLE).getString(key), params);
  }
}
