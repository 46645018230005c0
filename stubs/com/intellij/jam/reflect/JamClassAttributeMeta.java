// Stand-in for IntelliJ
package com.intellij.jam.reflect;

import com.intellij.jam.JamClassAttributeElement;
import com.intellij.psi.*;
import java.util.List;

public class JamClassAttributeMeta {
  public static class Single extends JamAttributeMeta<JamClassAttributeElement> {
    public Single(String name) { super(name); }
    public JamClassAttributeElement getJam(PsiElementRef<PsiAnnotation> ref) {
      List<JamClassAttributeElement> classes = getClasses(ref);
      return classes.isEmpty() ? new JamClassAttributeElement(null) : classes.get(0);
    }
  }
  public static class Collection extends JamAttributeMeta<List<JamClassAttributeElement>> {
    public Collection(String name) { super(name); }
    public List<JamClassAttributeElement> getJam(PsiElementRef<PsiAnnotation> ref) { return getClasses(ref); }
  }
}
