/*
 * Shared string constants naming Spring Data and related types by their fully qualified class
 * names, plus a namespace label and URI. Keeping them as strings lets code match types by name
 * without linking against those libraries. Repository lookup, paging, sorting, geo results,
 * reactive and async wrappers, and auditing each have entries here.
 */
package com.intellij.spring.data.commons;

import org.jetbrains.annotations.NonNls;

public interface SpringDataCommonsConstants {
  /**
   * Root repository type; EnableCassandraRepositories searches the module for interfaces extending
   * it.
   */
  @NonNls String REPOSITORY = "org.springframework.data.repository.Repository";
  @NonNls String REPOSITORY_ANNOTATION = "org.springframework.data.repository.RepositoryDefinition";
  @NonNls String NO_REPOSITORY_BEAN_ANNO = "org.springframework.data.repository.NoRepositoryBean";
  @NonNls String MAPPING_CONTEXT = "org.springframework.data.mapping.context.MappingContext";
  @NonNls String QUERY_DEFINITION_ANNOTATION = "org.springframework.data.annotation.QueryAnnotation";
  /**
   * Guava, RxJava and Reactor wrapper class names, held only as strings so those libraries need
   * not be on the classpath.
   */
  @NonNls String GUAVA_OPTIONAL = "com.google.common.base.Optional";
  @NonNls String GUAVA_CONCURRENT_LISTENABLE_FUTURE = "com.google.common.util.concurrent.ListenableFuture";
  @NonNls String PAGE = "org.springframework.data.domain.Page";
  @NonNls String PAGEABLE = "org.springframework.data.domain.Pageable";
  @NonNls String SORT = "org.springframework.data.domain.Sort";
  @NonNls String GEO_RESULT = "org.springframework.data.geo.GeoResult";
  @NonNls String GEO_RESULTS = "org.springframework.data.geo.GeoResults";
  @NonNls String GEO_PAGE = "org.springframework.data.geo.GeoPage";
  @NonNls String GEO_DISTANCE = "org.springframework.data.geo.Distance";
  @NonNls String GEO_POLYGON = "org.springframework.data.geo.Polygon";
  @NonNls String RX_OBSERVABLE = "rx.Observable";
  @NonNls String RX_SINGLE = "rx.Single";
  @NonNls String REACTOR_FLUX = "reactor.core.publisher.Flux";
  @NonNls String REACTOR_MONO = "reactor.core.publisher.Mono";
  /**
   * Two AuditorAware names in different packages, so a match may need to check both.
   */
  @NonNls String AUDITOR_AWARE = "org.synyx.hades.domain.auditing.AuditorAware";
  @NonNls String SPRING_AUDITOR_AWARE = "org.springframework.data.domain.AuditorAware";
  @NonNls String AUDITING_DATE_TIME_PROVIDER = "org.springframework.data.auditing.DateTimeProvider";
  /**
   * A plain label rather than a class name, unlike the other entries.
   */
  @NonNls String REPOSITORY_NAMESPACE_KEY = "Spring Data namespace key";
  /**
   * XML schema namespace URI, not a Java type.
   */
  @NonNls String REPOSITORY_NAMESPACE = "http://www.springframework.org/schema/data/xml";
}
