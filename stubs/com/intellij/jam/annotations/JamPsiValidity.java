// Stand-in for IntelliJ's JamPsiValidity
package com.intellij.jam.annotations;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface JamPsiValidity {
}
