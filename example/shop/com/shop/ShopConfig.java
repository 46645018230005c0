/*
 * Enables Cassandra repositories scanned from com.shop and switches on Spring Data web support.
 */
package com.shop;

import org.springframework.data.cassandra.repository.config.EnableCassandraRepositories;
import org.springframework.data.web.config.EnableSpringDataWebSupport;

@EnableCassandraRepositories("com.shop")
@EnableSpringDataWebSupport
public class ShopConfig {
}
