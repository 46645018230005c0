// Stand-in for JetBrains annotations' Nullable
package org.jetbrains.annotations;

public @interface Nullable {
}
