/*
 * Declares a Spring Data CRUD repository for Event entities with String identifiers.
 */
package com.cache.events;

import org.springframework.data.repository.CrudRepository;

public interface EventRepository extends CrudRepository<Event, String> {
}
