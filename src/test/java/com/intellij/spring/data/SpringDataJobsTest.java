package com.intellij.spring.data;

import com.intellij.idea.Main;
import com.intellij.openapi.project.Project;

import java.nio.file.Path;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * The jobs as the stand-in IDE runs the extensions of plugin.xml on the example project.
 */
public class SpringDataJobsTest {
  private static List<String> ourLines;

  @BeforeClass
  public static void runExample() throws Exception {
    ourLines = Main.run(new Project(Path.of("example")), Main.createExtensions());
  }

  @Test
  public void testEnableRepositoriesScanTheirPackages() {
    assertLines("scan: ",
                "scan: CacheConfig @EnableReactiveCassandraRepositories: EventRepository",
                "scan: CacheConfig @EnableRedisRepositories: SessionRepository",
                "scan: ShopConfig @EnableCassandraRepositories: OrderRepository, UserRepository");
  }

  @Test
  public void testComponentScanExtender() {
    assertLines("components: ",
                "components: cache: EventRepository, LegacyRepository, SessionRepository",
                "components: shop: OrderRepository, UserRepository",
                "components: util: ");
  }

  @Test
  public void testRestResourceExcerptProjection() {
    assertLines("rest: ", "rest: UserRepository excerpt projection: UserSummary");
  }

  @Test
  public void testProjectionTargetVariable() {
    assertLines("el: ", "el: CacheConfig.setTtl: []", "el: UserName.getName: [target User]", "el: UserSummary.getFullName: [target User]");
  }

  @Test
  public void testSpringDataWebSupportImportsConfiguration() {
    assertLines("model: ", "model: EnableSpringDataWebSupport on ShopConfig -IMPORT-> SpringDataWebConfiguration");
  }

  @Test
  public void testNamespaceTags() {
    assertLines("xml: ", "xml: jpa:repositories -> JpaRepositories", "xml: mongo:db-factory -> DbFactory", "xml: mongo:template -> Template",
                "xml: ldap:repositories -> LdapRepositories", "xml: neo4j:config -> Neo4jConfig");
  }

  private static void assertLines(String job, String... expected) {
    assertEquals(List.of(expected), ourLines.stream().filter(line -> line.startsWith(job)).toList());
  }
}
