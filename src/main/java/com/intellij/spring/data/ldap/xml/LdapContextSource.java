/*
 * DOM element interface of the LDAP XML model, adding nothing to DomElement.
 */
package com.intellij.spring.data.ldap.xml;

import com.intellij.util.xml.DomElement;

public interface LdapContextSource extends DomElement {
}
