// Stand-in for JetBrains annotations' NotNull
package org.jetbrains.annotations;

public @interface NotNull {
}
