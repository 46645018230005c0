package com.shop;

public class Order {
  private Long id;
  private double total;
}
