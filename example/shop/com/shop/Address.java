/*
 * Value type holding a zip code, nested in User as its address.
 */
package com.shop;

public class Address {
  private String zipCode;
}
