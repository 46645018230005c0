/*
 * Enables Redis repositories under com.cache.redis and reactive Cassandra repositories in
 * EventRepository's package, and declares a setter bound to the cache.ttl system property.
 */
package com.cache;

import com.cache.events.EventRepository;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.cassandra.repository.config.EnableReactiveCassandraRepositories;
import org.springframework.data.redis.repository.configuration.EnableRedisRepositories;

@EnableRedisRepositories(basePackages = "com.cache.redis")
@EnableReactiveCassandraRepositories(basePackageClasses = EventRepository.class)
public class CacheConfig {
  @Value("#{systemProperties['cache.ttl']}")
  public void setTtl(String ttl) {
  }
}
