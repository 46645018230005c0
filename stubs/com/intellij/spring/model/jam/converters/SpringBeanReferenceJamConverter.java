// Stand-in for the Spring plug-in's SpringBeanReferenceJamConverter
package com.intellij.spring.model.jam.converters;

public class SpringBeanReferenceJamConverter {
  public SpringBeanReferenceJamConverter(String baseClass) {
  }
}
