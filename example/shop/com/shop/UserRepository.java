/*
 * CRUD repository of User with Long ids, exported through Spring Data REST with UserSummary as the
 * excerpt projection; most methods derive their query from the method name.
 */
package com.shop;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.springframework.data.cassandra.repository.Query;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.repository.CrudRepository;
import org.springframework.data.rest.core.annotation.RepositoryRestResource;

@RepositoryRestResource(excerptProjection = UserSummary.class)
public interface UserRepository extends CrudRepository<User, Long> {
  /** Finds the users with the given last name. */
  List<User> findByLastname(String lastname);

  List<User> findByFirstname(int firstname);

  List<User> findByAgeBetween(int from);

  List<User> findByLastnameIn(Collection<String> lastnames);

  List<User> findByAddressIsNull();

  /**
   * OrderBy ends the predicate, so Lastname is the only condition, while the Pageable argument
   * drives paging.
   */
  Page<User> findByLastnameOrderByAgeDesc(String lastname, Pageable pageable);

  List<User> findByFirstnameAndAge(String firstname, int age, Sort sort);

  List<User> findByLastnameIgnoreCase(Optional<String> lastname);

  /**
   * AddressZipCode resolves to the nested path address.zipCode.
   */
  List<User> findByAddressZipCode(String zipCode);

  @Query("select * from user where age = ?0")
  List<User> findByAge(String age);

  List<User> findByNickname(int nickname);

  /**
   * Returns the UserName projection rather than User entities.
   */
  List<UserName> findNamesByAgeGreaterThan(int age);
}
