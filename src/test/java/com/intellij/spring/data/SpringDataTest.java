/*
 * Runs the plugin's extensions once over the example project and checks the text lines they print.
 * It also tests the inspection, the method-name parser, the property-path resolver and the
 * repositories tool window directly. openExample fills the shared project and line list before any
 * test runs. Most tests filter those lines by a prefix such as "scan: " through assertLines. The
 * other tests look up com.shop.User or com.shop.UserRepository in PSI, or drive the Swing view by
 * selecting list rows. The inspection test applies a quick fix to the shared project, so later
 * calls to inspect see the edited code.
 */
package com.intellij.spring.data;

import com.intellij.codeInsight.documentation.DocumentationComponent;
import com.intellij.codeInspection.*;
import com.intellij.idea.Main;
import com.intellij.openapi.project.Project;
import com.intellij.psi.*;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.spring.data.commons.util.parser.*;
import com.intellij.spring.data.commons.util.parser.domain.PropertyPath;
import com.intellij.spring.data.commons.view.SpringRepositoriesView;
import com.intellij.ui.FinderRecursivePanel;

import java.nio.file.Path;
import java.util.*;

import javax.swing.*;

import org.jetbrains.uast.UClass;
import org.junit.*;

import static org.junit.Assert.*;

public class SpringDataTest {
  /**
   * Shared by all tests; the inspection test applies a fix to it, so its state depends on test
   * order.
   */
  private static Project ourProject;
  /**
   * Output of Main.run, computed once. Each line starts with a job prefix such as "scan: ", "fix:
   * " or "xml: ".
   */
  private static List<String> ourLines;

  @BeforeClass
  public static void openExample() throws Exception {
    // The path is relative, so the tests must run from the directory that contains example.
    ourProject = new Project(Path.of("example"));
    ourLines = Main.run(ourProject, Main.createExtensions());
  }

  @Test
  public void testWrongMethodIsReportedUntilFixed() throws Exception {
    // Main.run recorded this line before any fix was applied.
    assertTrue(ourLines.contains("fix: UserRepository.findByAgeBetween: Change parameters to (int age, int age2)"));
    // get(1) needs at least two problems before the fix; the size check below expects one to
    // remain after it.
    ProblemsHolder.Problem problem = inspect().get(1);
    assertEquals("<html>Method parameters don't match the method name, required: int, <b>int</b></html>", problem.message());
    // Edits the shared project, which the second inspect call then analyses.
    problem.fixes()[0].applyFix(ourProject);
    assertEquals(1, inspect().size());
  }

  @Test
  public void testPartTree() {
    // Each entry is the part type, the property's dot path and the argument count the type needs,
    // e.g. BETWEEN takes 2 and IS_NULL takes 0.
    assertEquals("[BETWEEN age 2, IS_NULL address 0, IN lastname 1, NOT_IN firstname 1]",
                 parse("findByAgeBetweenAndAddressIsNullAndLastnameInAndFirstnameNotIn"));
    assertEquals("[LESS_THAN_EQUAL age 1, SIMPLE_PROPERTY lastname 1, NEGATING_SIMPLE_PROPERTY firstname 1]",
                 parse("countByAgeIsLessThanEqualOrLastnameIsOrFirstnameNot"));
    // Distinct, Top10, IgnoreCase, AllIgnoreCase and the OrderBy clause add no parts; only the
    // three property predicates remain.
    assertEquals("[SIMPLE_PROPERTY firstname 1, SIMPLE_PROPERTY age 1, LIKE lastname 1]",
                 parse("findDistinctTop10ByFirstnameIgnoreCaseAndAgeOrLastnameLikeOrderByAgeDescAllIgnoreCase"));
    // A name whose only condition is an OrderBy clause gives an empty part list.
    assertEquals("[]", parse("findAllByOrderByAgeDesc"));
    // A bare property name without a find or count prefix still yields one SIMPLE_PROPERTY part.
    assertEquals("[SIMPLE_PROPERTY lastname 1]", parse("lastname"));
  }

  @Test
  public void testPropertyPaths() {
    // The camel-case and underscore forms resolve to the same nested path; the suffix is the leaf
    // type's presentable text.
    assertEquals("address.zipCode String", path("AddressZipCode"));
    assertEquals("address.zipCode String", path("Address_ZipCode"));
    // "null" means the leaf property's getType returned null, which path() prints as the word
    // null.
    assertEquals("address.city null", path("AddressCity"));
    assertEquals("nickname null", path("Nickname"));
  }

  @Test
  public void testEnableRepositoriesScans() {
    // The first argument is the prefix. The rest must equal the matching lines exactly and in
    // output order.
    assertLines("scan: ", "scan: CacheConfig @EnableReactiveCassandraRepositories: EventRepository",
                "scan: CacheConfig @EnableRedisRepositories: SessionRepository",
                "scan: ShopConfig @EnableCassandraRepositories: OrderRepository, UserRepository");
  }

  @Test
  public void testComponentScanExtender() {
    // A module without components still prints a line, ending after "util: " because joining no
    // names gives an empty string.
    assertLines("components: ", "components: cache: EventRepository, LegacyRepository, SessionRepository",
                "components: shop: OrderRepository, UserRepository", "components: util: ");
  }

  @Test
  public void testRestResource() {
    assertLines("rest: ", "rest: UserRepository excerpt projection: UserSummary");
  }

  @Test
  public void testProjectionTarget() {
    // Main.run emits el lines only for annotations whose value starts with "#{", so setTtl appears
    // even though it has no variables.
    assertLines("el: ", "el: CacheConfig.setTtl: []", "el: UserName.getName: [target User]", "el: UserSummary.getFullName: [target User]");
  }

  @Test
  public void testWebSupportModel() {
    assertLines("model: ", "model: EnableSpringDataWebSupport on ShopConfig -IMPORT-> SpringDataWebConfiguration");
  }

  @Test
  public void testNamespaceTags() {
    assertLines("xml: ", "xml: jpa:repositories -> JpaRepositories", "xml: mongo:db-factory -> DbFactory", "xml: mongo:template -> Template",
                "xml: ldap:repositories -> LdapRepositories", "xml: neo4j:config -> Neo4jConfig");
  }

  @Test
  public void testRepositoriesView() {
    SpringRepositoriesView view = new SpringRepositoriesView(ourProject);
    // By index, component 1 is the module list and component 0 is the checkbox clicked below.
    FinderRecursivePanel<?> modules = (FinderRecursivePanel<?>)view.getComponent(1);
    assertEquals("[cache \u203a, shop \u203a]", getTexts(modules).toString());
    // Row 1 is shop; selecting it fills the right-hand panel with that module's repositories.
    FinderRecursivePanel<?> repositories = select(modules, 1);
    assertEquals("[OrderRepository (com.shop) \u203a, UserRepository (com.shop) \u203a]", getTexts(repositories).toString());
    FinderRecursivePanel<?> methods = select(repositories, 1);
    assertEquals("findByAddressIsNull(): List<User>", getTexts(methods).get(0));

    ((JCheckBox)view.getComponent(0)).doClick();
    List<String> allMethods = getTexts(methods);
    assertTrue(allMethods.contains("count(): long\u2192CrudRepository") && allMethods.stream().noneMatch(m -> m.startsWith("hashCode")));
    // For a method row, the right component is a documentation pane whose text holds that method's
    // doc comment.
    DocumentationComponent documentation = select(methods, allMethods.indexOf("findByLastname(String): List<User>"));
    assertTrue(documentation.getText().contains("Finds the users with the given last name."));
  }

  /**
   * Keeps the lines that start with job, in their original order, and compares them as a whole
   * list, so missing, extra or reordered lines fail.
   */
  private static void assertLines(String job, String... expected) {
    assertEquals(List.of(expected), ourLines.stream().filter(line -> line.startsWith(job)).toList());
  }

  /**
   * Creates fresh extension instances and runs every inspection tool on com.shop.UserRepository
   * only, into one shared holder. Problems come back in report order.
   */
  private static List<ProblemsHolder.Problem> inspect() throws Exception {
    ProblemsHolder holder = new ProblemsHolder();
    for (Object extension : Main.createExtensions()) {
      if (extension instanceof AbstractBaseUastLocalInspectionTool tool) tool.checkClass(new UClass(findClass("com.shop.UserRepository")), holder);
    }
    return holder.getResults();
  }

  private static PsiClass findClass(String name) {
    // Searches the whole scope of the shared project; it yields whatever JavaPsiFacade returns
    // when no class matches.
    return JavaPsiFacade.getInstance(ourProject).findClass(name, GlobalSearchScope.allScope(ourProject));
  }

  /**
   * Builds the string form used by testPartTree, resolving properties against com.shop.User.
   */
  private static String parse(String methodName) {
    List<String> parts = new ArrayList<>();
    for (Part part : new PartTree(methodName, findClass("com.shop.User")).getParts()) {
      parts.add(part.getType() + " " + part.getProperty().toDotPath() + " " + part.getType().getNumberOfArguments());
    }
    return parts.toString();
  }

  /**
   * Prints the dot path and the leaf type's presentable text, or null when the leaf has no type.
   */
  private static String path(String source) {
    PropertyPath path = PropertyPath.from(source, findClass("com.shop.User"));
    PsiType type = path.getLeafProperty().getType();
    return path.toDotPath() + " " + (type == null ? null : type.getPresentableText());
  }

  @SuppressWarnings("unchecked")
  private static <T> T select(FinderRecursivePanel<?> panel, int index) {
    panel.getList().setSelectedIndex(index);
    return (T)panel.getRightComponent();
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  private static List<String> getTexts(FinderRecursivePanel<?> panel) {
    JList list = panel.getList();
    List<String> texts = new ArrayList<>();
    for (int i = 0; i < list.getModel().getSize(); i++) {
      texts.add(list.getCellRenderer().getListCellRendererComponent(list, list.getModel().getElementAt(i), i, false, false).toString());
    }
    return texts;
  }
}
