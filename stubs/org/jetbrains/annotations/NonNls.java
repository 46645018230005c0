// Stand-in for JetBrains annotations' NonNls
package org.jetbrains.annotations;

public @interface NonNls {
}
