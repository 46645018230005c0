/*
 * Holds an order total in a private double field, with no accessors.
 */
package com.shop;

public class Order {
  private double total;
}
