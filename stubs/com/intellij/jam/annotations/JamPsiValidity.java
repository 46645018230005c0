// Stand-in for IntelliJ
package com.intellij.jam.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface JamPsiValidity {
}
