package com.shop;

public class Address {
  private String street;
  private String zipCode;
}
