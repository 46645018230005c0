/*
 * DOM element interface of the MongoDB XML model, adding nothing to DomElement.
 */
package com.intellij.spring.data.mongoDB.xml;

import com.intellij.util.xml.DomElement;

public interface MappingConverter extends DomElement {
}
