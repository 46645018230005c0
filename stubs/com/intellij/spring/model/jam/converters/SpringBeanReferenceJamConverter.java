// Stand-in for Spring plug-in
package com.intellij.spring.model.jam.converters;

public class SpringBeanReferenceJamConverter {
  public SpringBeanReferenceJamConverter(String baseClass) {
  }
}
