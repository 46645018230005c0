/*
 * Domain entity of UserRepository; address nests further properties such as zipCode.
 */
package com.shop;

public class User {
  private String firstname;
  private String lastname;
  private int age;
  private Address address;
}
