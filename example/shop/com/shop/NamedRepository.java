/*
 * Generic base repository with a findByName query; @NoRepositoryBean keeps Spring Data from
 * creating a bean for it.
 */
package com.shop;

import java.util.List;

import org.springframework.data.repository.NoRepositoryBean;
import org.springframework.data.repository.Repository;

@NoRepositoryBean
public interface NamedRepository<T> extends Repository<T, Long> {
  List<T> findByName(int name);
}
