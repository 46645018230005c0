/*
 * Spring Data CRUD repository of Event entities with String ids.
 */
package com.cache.legacy;

import com.cache.events.Event;

import org.springframework.data.repository.CrudRepository;

public interface LegacyRepository extends CrudRepository<Event, String> {
}
