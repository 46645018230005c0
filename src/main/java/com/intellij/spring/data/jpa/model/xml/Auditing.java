/*
 * DOM element interface of the JPA XML model, adding nothing to DomElement.
 */
package com.intellij.spring.data.jpa.model.xml;

import com.intellij.util.xml.DomElement;

public interface Auditing extends DomElement {
}
