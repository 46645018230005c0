/*
 * Registers semantic providers so the IDE recognises Spring Data elements on classes: JAM metas
 * for Cassandra, reactive Cassandra and Redis repository enablers, projections and repository
 * definitions, plus a hand-written provider for REST repository resources. That provider finds the
 * class's module, walks the annotation names the module supports and builds a resource for the
 * first one the class carries.
 */
package com.intellij.spring.data;

import com.intellij.codeInsight.AnnotationUtil;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleUtilCore;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Pair;
import com.intellij.semantic.SemContributor;
import com.intellij.semantic.SemRegistrar;
import com.intellij.spring.data.cassandra.jam.EnableCassandraRepositories;
import com.intellij.spring.data.cassandra.jam.EnableReactiveCassandraRepositories;
import com.intellij.spring.data.commons.model.jam.SpringRepositoryDefinition;
import com.intellij.spring.data.redis.jam.EnableRedisRepositories;
import com.intellij.spring.data.rest.SpringProjectionJamComponent;
import com.intellij.spring.data.rest.SpringRepositoryRestResource;

import org.jetbrains.annotations.NotNull;

public class SpringDataSemContributor extends SemContributor {
  @Override
  public void registerSemProviders(@NotNull SemRegistrar registrar, @NotNull Project project) {
    EnableCassandraRepositories.META.register(registrar);
    EnableReactiveCassandraRepositories.META.register(registrar);
    EnableRedisRepositories.META.register(registrar);
    SpringProjectionJamComponent.META.register(registrar);
    SpringRepositoryDefinition.META.register(registrar);

    registrar.registerSemElementProvider(SpringRepositoryRestResource.JAM_KEY, psiClass -> {
      Module module = ModuleUtilCore.findModuleForPsiElement(psiClass);
      // The supported annotation names depend on the module, so a class outside any module gets no
      // resource.
      if (module == null) return null;
      for (String anno : SpringRepositoryRestResource.getRepositoryRestResourceAnnotations().fun(module)) {
        if (AnnotationUtil.isAnnotated(psiClass, anno, 0)) {
          return SpringRepositoryRestResource.getRepositoryRestResourceProducer().fun(Pair.create(anno, psiClass));
        }
      }
      // No supported annotation was found, so the class is not a REST resource.
      return null;
    });
  }
}
