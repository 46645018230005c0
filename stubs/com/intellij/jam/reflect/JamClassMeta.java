// Stand-in for IntelliJ
package com.intellij.jam.reflect;

import com.intellij.jam.annotations.JamPsiValidity;
import com.intellij.psi.*;
import com.intellij.semantic.*;
import java.lang.reflect.Modifier;
import java.util.*;
import net.bytebuddy.ByteBuddy;
import net.bytebuddy.description.modifier.Visibility;
import net.bytebuddy.implementation.*;
import net.bytebuddy.matcher.ElementMatchers;

public class JamClassMeta<T> extends JamMemberMeta<PsiClass, T> {
  private final Class<T> myClass;
  private final SemKey<T> myKey;
  private final List<JamAnnotationMeta> myAnnotations = new ArrayList<>();
  private Class<? extends T> myImplementation;
  public JamClassMeta(Class<T> aClass) { this(null, aClass, null); }
  public JamClassMeta(Object parent, Class<T> aClass, SemKey<T> key) {
    myClass = aClass;
    myKey = key != null ? key : SemKey.createKey(aClass.getName());
  }
  public JamClassMeta<T> addAnnotation(JamAnnotationMeta annotationMeta) { myAnnotations.add(annotationMeta); return this; }
  public void register(SemRegistrar registrar) { registrar.registerSemElementProvider(myKey, this::getJamElement); }
  /**
   * Builds a new element on every call, whereas IntelliJ caches one per class through its semantic
   * service.
   */
  public T getJamElement(PsiClass psiClass) {
    if (myAnnotations.stream().noneMatch(meta -> meta.getAnnotation(psiClass) != null)) return null;
    try { return getImplementation().getConstructor(PsiClass.class).newInstance(psiClass); }
    catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
  }
  private synchronized Class<? extends T> getImplementation() throws NoSuchMethodException {
    if (myImplementation == null) {
      myImplementation = !Modifier.isAbstract(myClass.getModifiers()) ? myClass : new ByteBuddy().subclass(myClass)
        .defineField("myPsi", PsiElement.class, Visibility.PRIVATE)
        .constructor(ElementMatchers.any()).intercept(SuperMethodCall.INSTANCE.andThen(FieldAccessor.ofField("myPsi").setsArgumentAt(0)))
        .method(ElementMatchers.isAnnotatedWith(JamPsiValidity.class))
        .intercept(MethodCall.invoke(PsiElement.class.getMethod("isValid")).onField("myPsi"))
        .make().load(myClass.getClassLoader()).getLoaded();
    }
    return myImplementation;
  }
}
