/*
 * Spring Data REST projection of User whose fullName joins first name and last name with a space.
 */
package com.shop;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.data.rest.core.config.Projection;

@Projection(types = User.class)
public interface UserSummary {
  @Value("#{target.firstname + ' ' + target.lastname}")
  String getFullName();
}
