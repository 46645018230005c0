package com.cache.redis;

public class Session {
  private String id;
}
