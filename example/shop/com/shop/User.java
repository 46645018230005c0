package com.shop;

public class User {
  private Long id;
  private String firstname;
  private String lastname;
  private int age;
  private Address address;
}
