/*
 * Models a class annotated with Spring Data's EnableReactiveCassandraRepositories as a
 * component-scan element in the IDE's JAM model. The metadata binds the annotation, including its
 * reactiveCassandraTemplateRef attribute, and registers instances under a sub-key of the
 * component-scan key. Scanned beans are the module's repository beans, filtered by this element's
 * scan settings.
 */
package com.intellij.spring.data.cassandra.jam;

import com.intellij.jam.reflect.JamAnnotationMeta;
import com.intellij.jam.reflect.JamAttributeMeta;
import com.intellij.jam.reflect.JamClassMeta;
import com.intellij.jam.reflect.JamStringAttributeMeta;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.util.Key;
import com.intellij.psi.PsiClass;
import com.intellij.psi.util.CachedValue;
import com.intellij.semantic.SemKey;
import com.intellij.spring.data.commons.SpringDataCommonsConstants;
import com.intellij.spring.data.utils.model.RepositoriesSearchUtil;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.spring.model.jam.converters.SpringBeanReferenceJamConverter;
import com.intellij.spring.model.jam.stereotype.SpringJamComponentScanArchetype;
import com.intellij.spring.model.jam.utils.SpringJamUtils;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class EnableReactiveCassandraRepositories extends SpringJamComponentScanArchetype {

  /**
   * Cache slot for the module-wide repository list, kept separate from values cached under other
   * keys.
   */
  private static final Key<CachedValue<List<CommonSpringBean>>> ALL_REACTIVE_CASSANDRA_REPOSITORIES_KEY =
    Key.create("ALL_REACTIVE_CASSANDRA_REPOSITORIES_KEY");

  /**
   * The attribute's string is resolved as a reference to a bean of type ReactiveCassandraTemplate.
   */
  private static final JamStringAttributeMeta.Single<SpringBeanPointer> REACTIVE_CASSANDRA_TEMPLATE_REF_ATTRIBUTE =
    JamAttributeMeta.singleString("reactiveCassandraTemplateRef", new SpringBeanReferenceJamConverter("org.springframework.data.cassandra.core.ReactiveCassandraTemplate"));

  public static final JamAnnotationMeta ANNO_META =
    new JamAnnotationMeta("org.springframework.data.cassandra.repository.config.EnableReactiveCassandraRepositories", ARCHETYPE, META_KEY)
    .addAttribute(REACTIVE_CASSANDRA_TEMPLATE_REF_ATTRIBUTE);

  /**
   * Derived from the component-scan key, so this element is registered as a kind of component
   * scan.
   */
  public static final SemKey<EnableReactiveCassandraRepositories> JAM_KEY = COMPONENT_SCAN_JAM_KEY.subKey("EnableReactiveCassandraRepositories");

  public static final JamClassMeta<EnableReactiveCassandraRepositories> META =
    new JamClassMeta<EnableReactiveCassandraRepositories>(null, EnableReactiveCassandraRepositories.class, JAM_KEY)
      .addAnnotation(ANNO_META);

  public EnableReactiveCassandraRepositories(@NotNull final PsiClass psiElement) {
    super(psiElement);
  }

  @NotNull
  @Override
  protected JamAnnotationMeta getAnnotationMeta() {
    return ANNO_META;
  }

  @NotNull
  @Override
  protected Set<CommonSpringBean> getScannedBeans(@NotNull final Module module) {
    // Gathers the module's repository beans, found through the Spring Data repository marker and
    // cached under the key above.
    final List<CommonSpringBean> repositories =
      RepositoriesSearchUtil.getAllRepositories(module, ALL_REACTIVE_CASSANDRA_REPOSITORIES_KEY, SpringDataCommonsConstants.REPOSITORY);

    // Narrows the list to the repositories this annotation's scan configuration admits.
    return SpringJamUtils.getInstance().filterComponentScannedStereotypes(module, this, repositories);
  }
}
