// Stand-in for JetBrains annotations
package org.jetbrains.annotations;

/**
 * Unlike the library annotation, this stub takes no value or exception attribute.
 */
public @interface NotNull {
}
