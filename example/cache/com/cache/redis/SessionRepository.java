/*
 * Declares another CRUD repository over the same Event type, keyed by String.
 */
package com.cache.redis;

import com.cache.events.Event;

import org.springframework.data.repository.CrudRepository;

public interface SessionRepository extends CrudRepository<Event, String> {
}
