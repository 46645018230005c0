/*
 * Declares an Order repository with Long ids through @RepositoryDefinition rather than by
 * extending a Spring Data interface.
 */
package com.shop;

import java.util.List;

import org.springframework.data.repository.RepositoryDefinition;

@RepositoryDefinition(domainClass = Order.class, idClass = Long.class)
public interface OrderRepository {
  List<Order> findByTotalGreaterThan(String total);
}
