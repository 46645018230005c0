/*
 * DOM element interface of the Neo4j XML model, adding nothing to DomElement.
 */
package com.intellij.spring.data.neo4j.xml;

import com.intellij.util.xml.DomElement;

public interface Neo4jAuditing extends DomElement {
}
