/*
 * Projection exposing a user's last name as getName through a SpEL expression on the target.
 */
package com.shop;

import org.springframework.beans.factory.annotation.Value;

public interface UserName {
  @Value("#{target.lastname}")
  String getName();
}
