/*
 * Domain type carrying only a private string id.
 */
package com.cache.events;

public class Event {
  private String id;
}
