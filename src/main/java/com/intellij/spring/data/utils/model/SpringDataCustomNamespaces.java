/*
 * Extends Spring XML support with the Spring Data namespaces for JPA, Neo4j, LDAP and MongoDB.
 * Namespace policies bind a string key to one or more schema URIs. registerExtensions then uses
 * the same keys to map each namespace's tag names to the DOM interfaces that model those elements.
 * A key must be spelled identically in both places for its tags to take effect.
 */
package com.intellij.spring.data.utils.model;

import com.intellij.spring.data.jpa.model.xml.Auditing;
import com.intellij.spring.data.jpa.model.xml.JpaRepositories;
import com.intellij.spring.data.ldap.xml.LdapContextSource;
import com.intellij.spring.data.ldap.xml.LdapRepositories;
import com.intellij.spring.data.ldap.xml.LdapTemplate;
import com.intellij.spring.data.ldap.xml.LdapTransactionManager;
import com.intellij.spring.data.mongoDB.xml.DbFactory;
import com.intellij.spring.data.mongoDB.xml.GridFsTemplate;
import com.intellij.spring.data.mongoDB.xml.Jmx;
import com.intellij.spring.data.mongoDB.xml.MappingConverter;
import com.intellij.spring.data.mongoDB.xml.Mongo;
import com.intellij.spring.data.mongoDB.xml.MongoDBAuditing;
import com.intellij.spring.data.mongoDB.xml.MongoDBRepositories;
import com.intellij.spring.data.mongoDB.xml.Template;
import com.intellij.spring.data.neo4j.xml.Neo4jAuditing;
import com.intellij.spring.data.neo4j.xml.Neo4jConfig;
import com.intellij.spring.data.neo4j.xml.Neo4jRepositories;
import com.intellij.spring.dom.CustomNamespaceRegistrar;
import com.intellij.spring.dom.SpringCustomNamespaces;
import com.intellij.util.xml.reflect.DomExtensionsRegistrar;

public class SpringDataCustomNamespaces extends SpringCustomNamespaces {

  @Override
  public NamespacePolicies getNamespacePolicies() {
    // Each add call takes a key followed by the URIs that share it. The LDAP key covers both the
    // ldap schema and the data/ldap one, so tags from either resolve to the same classes.
    return new NamespacePolicies()
      .add("Spring Data-JPA namespace key", "http://www.springframework.org/schema/data/jpa")
      .add("Spring Neo4j namespace key", "http://www.springframework.org/schema/data/neo4j")
      .add("Spring Data namespace key", "http://www.springframework.org/schema/data/xml")
      .add("Spring Ldap namespace key", "http://www.springframework.org/schema/ldap", "http://www.springframework.org/schema/data/ldap")
      .add("Spring MongoDB namespace key", "http://www.springframework.org/schema/data/mongo")
      ;
  }

  @Override
  public int getModelVersion() {
    return 4;
  }

  @Override
  public int getStubVersion() {
    return 2;
  }

  @Override
  public void registerExtensions(final DomExtensionsRegistrar registrar) {
    // Each registrar chain is scoped to one key, so the same tag name, such as "repositories",
    // maps to a different class in each namespace.
    CustomNamespaceRegistrar.create(registrar, "Spring Data-JPA namespace key")
      .add("repositories", JpaRepositories.class)
      .add("auditing", Auditing.class)
    ;

    CustomNamespaceRegistrar.create(registrar, "Spring Neo4j namespace key")
      .add("repositories", Neo4jRepositories.class)
      .add("auditing", Neo4jAuditing.class)
      .add("config", Neo4jConfig.class)
    ;

    CustomNamespaceRegistrar.create(registrar, "Spring Ldap namespace key")
      .add("repositories", LdapRepositories.class)
      .add("context-source", LdapContextSource.class)
      .add("transaction-manager", LdapTransactionManager.class)
      .add("ldap-template", LdapTemplate.class)
    ;

    // Names are given as they appear in the XML: gridFsTemplate is camel case, while the others in
    // this namespace are hyphenated.
    CustomNamespaceRegistrar.create(registrar, "Spring MongoDB namespace key")
      .add("auditing", MongoDBAuditing.class)
      .add("db-factory", DbFactory.class)
      .add("gridFsTemplate", GridFsTemplate.class)
      .add("jmx", Jmx.class)
      .add("mapping-converter", MappingConverter.class)
      .add("mongo", Mongo.class)
      .add("repositories", MongoDBRepositories.class)
      .add("template", Template.class);
  }
}
