package com.util;

public class Texts {
  public static String trim(String text) {
    return text.trim();
  }
}
