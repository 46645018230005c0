package com.intellij.spring.data;

import com.intellij.codeInspection.AbstractBaseUastLocalInspectionTool;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.idea.Main;
import com.intellij.openapi.project.Project;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiMember;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.spring.data.commons.util.parser.Part;
import com.intellij.spring.data.commons.util.parser.PartTree;
import com.intellij.spring.data.commons.util.parser.domain.PropertyPath;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.uast.UClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class SpringDataRepositoryMethodParametersInspectionTest {
  private static Project ourProject;

  @BeforeClass
  public static void openExample() throws Exception {
    ourProject = new Project(Path.of("example"));
  }

  @Test
  public void testWrongMethodIsReportedUntilFixed() throws Exception {
    ProblemsHolder holder = inspect();
    assertEquals(List.of("findByFirstname", "findByAgeBetween"), holder.getResults().stream().map(p -> ((PsiMember)p.element()).getName()).toList());
    ProblemsHolder.Problem problem = holder.getResults().get(1);
    assertEquals("<html>Method parameters don't match the method name, required: int, <b>int</b></html>", problem.message());
    assertEquals("Change parameters to (int age, int age2)", problem.fixes()[0].getName());

    problem.fixes()[0].applyFix(ourProject);
    assertEquals(1, inspect().getResults().size());
  }

  @Test
  public void testKeywordsAndArgumentCounts() {
    assertEquals("[BETWEEN age 2]", parse("findByAgeBetween"));
    assertEquals("[IS_NULL address 0]", parse("findByAddressIsNull"));
    assertEquals("[IN lastname 1, NOT_IN firstname 1]", parse("findByLastnameInAndFirstnameNotIn"));
    assertEquals("[LESS_THAN_EQUAL age 1, SIMPLE_PROPERTY lastname 1, NEGATING_SIMPLE_PROPERTY firstname 1]",
                 parse("countByAgeIsLessThanEqualOrLastnameIsOrFirstnameNot"));
  }

  @Test
  public void testSubjectOrderByAndIgnoreCaseMakeNoPart() {
    assertEquals("[SIMPLE_PROPERTY firstname 1, SIMPLE_PROPERTY age 1, LIKE lastname 1]",
                 parse("findDistinctTop10ByFirstnameIgnoreCaseAndAgeOrLastnameLikeOrderByAgeDescAllIgnoreCase"));
    assertEquals("[]", parse("findAllByOrderByAgeDesc"));
    assertEquals("[SIMPLE_PROPERTY lastname 1]", parse("lastname"));
  }

  @Test
  public void testPropertyPaths() {
    PsiClass user = JavaPsiFacade.getInstance(ourProject).findClass("com.shop.User", GlobalSearchScope.allScope(ourProject));
    assertEquals("address.zipCode String", path("AddressZipCode", user));
    assertEquals("address.zipCode String", path("Address_ZipCode", user));
    assertEquals("address.city null", path("AddressCity", user));
    assertEquals("nickname null", path("Nickname", user));
  }

  private static ProblemsHolder inspect() throws Exception {
    ProblemsHolder holder = new ProblemsHolder();
    PsiClass repository = JavaPsiFacade.getInstance(ourProject).findClass("com.shop.UserRepository", GlobalSearchScope.allScope(ourProject));
    for (Object extension : Main.createExtensions()) {
      if (extension instanceof AbstractBaseUastLocalInspectionTool inspection) inspection.checkClass(new UClass(repository), holder);
    }
    return holder;
  }

  private static String parse(String methodName) {
    PsiClass user = JavaPsiFacade.getInstance(ourProject).findClass("com.shop.User", GlobalSearchScope.allScope(ourProject));
    List<String> parts = new ArrayList<>();
    for (Part part : new PartTree(methodName, user).getParts()) {
      parts.add(part.getType() + " " + part.getProperty().toDotPath() + " " + part.getType().getNumberOfArguments());
    }
    return parts.toString();
  }

  private static String path(String source, PsiClass domainClass) {
    PropertyPath path = PropertyPath.from(source, domainClass);
    PropertyPath leaf = path.getLeafProperty();
    return path.toDotPath() + " " + (leaf.getType() == null ? null : leaf.getType().getPresentableText());
  }
}
