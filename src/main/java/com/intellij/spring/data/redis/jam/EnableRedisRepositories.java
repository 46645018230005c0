/*
 * Models the Spring Data Redis enable-repositories annotation on a class as a component-scan
 * element, so that repository beans found in a module can be reported as beans scanned by it. The
 * annotation metadata declares two string attributes whose values are converted into pointers to
 * beans of the key-value or Redis operations types. getScannedBeans first collects every
 * repository bean of the module through a cache key, then keeps the ones this annotated class's
 * scan covers.
 */
package com.intellij.spring.data.redis.jam;

import com.intellij.jam.reflect.JamAnnotationMeta;
import com.intellij.jam.reflect.JamAttributeMeta;
import com.intellij.jam.reflect.JamClassMeta;
import com.intellij.jam.reflect.JamStringAttributeMeta;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.util.Key;
import com.intellij.psi.PsiClass;
import com.intellij.psi.util.CachedValue;
import com.intellij.semantic.SemKey;
import com.intellij.spring.data.utils.model.RepositoriesSearchUtil;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.spring.model.jam.converters.SpringBeanReferenceJamConverter;
import com.intellij.spring.model.jam.stereotype.SpringJamComponentScanArchetype;
import com.intellij.spring.model.jam.utils.SpringJamUtils;

import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public class EnableRedisRepositories extends SpringJamComponentScanArchetype {

  /**
   * Cache key passed to RepositoriesSearchUtil so the module-wide list of repository beans can be
   * stored and reused instead of being searched again on each call.
   */
  private static final Key<CachedValue<List<CommonSpringBean>>> ALL_REDIS_REPOSITORIES_KEY = Key.create("ALL_REDIS_REPOSITORIES_KEY");

  /**
   * The converter is given the KeyValueOperations type name, so the attribute text is turned into
   * a bean pointer chosen with that type in mind.
   */
  private static final JamStringAttributeMeta.Single<SpringBeanPointer> KEY_VALUE_TEMPLATE_REF_ATTR =
    JamAttributeMeta.singleString("keyValueTemplateRef", new SpringBeanReferenceJamConverter("org.springframework.data.keyvalue.core.KeyValueOperations"));

  private static final JamStringAttributeMeta.Single<SpringBeanPointer> REDIS_TEMPLATE_REF_ATTR =
    JamAttributeMeta.singleString("redisTemplateRef", new SpringBeanReferenceJamConverter("org.springframework.data.redis.core.RedisOperations"));

  public static final JamAnnotationMeta ANNO_META = new JamAnnotationMeta("org.springframework.data.redis.repository.configuration.EnableRedisRepositories", ARCHETYPE, META_KEY).
    addAttribute(KEY_VALUE_TEMPLATE_REF_ATTR).
    addAttribute(REDIS_TEMPLATE_REF_ATTR);

  /**
   * Derived from COMPONENT_SCAN_JAM_KEY with subKey, placing this element under the component-scan
   * key.
   */
  public static final SemKey<EnableRedisRepositories> JAM_KEY = COMPONENT_SCAN_JAM_KEY.subKey("EnableRedisRepositories");

  public static final JamClassMeta<EnableRedisRepositories> META = new JamClassMeta<>(null, EnableRedisRepositories.class, JAM_KEY).addAnnotation(ANNO_META);


  public EnableRedisRepositories(@NotNull PsiClass psiElement) {
    super(psiElement);
  }

  @Override
  protected @NotNull JamAnnotationMeta getAnnotationMeta() {
    return ANNO_META;
  }

  @Override
  protected @NotNull Set<CommonSpringBean> getScannedBeans(@NotNull Module module) {
    // The search uses the base Repository interface rather than a Redis-specific type, and its
    // result is tied to ALL_REDIS_REPOSITORIES_KEY.
    final List<CommonSpringBean> redisRepositories =
      RepositoriesSearchUtil.getAllRepositories(module, ALL_REDIS_REPOSITORIES_KEY, "org.springframework.data.repository.Repository");
    // Passing this element lets the utility keep only those repositories that this annotation's
    // component scan covers.
    return SpringJamUtils.getInstance().filterComponentScannedStereotypes(module, this, redisRepositories);
  }
}
