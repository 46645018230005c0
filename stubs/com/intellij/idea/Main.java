// Stand-in for IntelliJ IDEA's start: opens a project, runs the extensions of plugin.xml on it and prints the results
package com.intellij.idea;

import com.intellij.codeInspection.*;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.psi.*;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.semantic.*;
import com.intellij.spring.SpringLocalModelFactory;
import com.intellij.spring.contexts.model.*;
import com.intellij.spring.data.rest.SpringRepositoryRestResource;
import com.intellij.spring.dom.SpringCustomNamespaces;
import com.intellij.spring.el.contextProviders.SpringElContextsExtension;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.custom.ComponentScanExtender;
import com.intellij.spring.model.jam.stereotype.SpringJamComponentScanArchetype;
import com.intellij.util.xml.reflect.DomExtensionsRegistrar;
import org.jetbrains.uast.UClass;
import org.w3c.dom.*;
import java.awt.GraphicsEnvironment;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import javax.swing.*;
import javax.xml.parsers.DocumentBuilderFactory;

public class Main {
  private static final String PLUGIN_XML = Main.class.getResource("/META-INF/plugin.xml").toString();

  public static void main(String[] args) throws Exception {
    Project project = new Project(Path.of(args[0]));
    run(project, createExtensions()).forEach(System.out::println);
    // The real IDE docks tool windows; here each becomes a separate frame, and none open when
    // headless.
    for (Element toolWindow : GraphicsEnvironment.isHeadless() ? List.<Element>of() : parse(PLUGIN_XML, "toolWindow")) {
      JFrame frame = new JFrame(toolWindow.getAttribute("id"));
      frame.add((JComponent)Class.forName(toolWindow.getAttribute("implementation")).getConstructor(Project.class).newInstance(project));
      frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
      frame.setSize(1000, 500);
      frame.setVisible(true);
    }
  }

  public static List<Object> createExtensions() throws Exception {
    List<Object> extensions = new ArrayList<>();
    for (Element element : parse(PLUGIN_XML, "*")) {
      String name = element.getAttribute("implementation") + element.getAttribute("implementationClass");
      if (!name.isEmpty() && !element.getTagName().equals("toolWindow")) extensions.add(Class.forName(name).getConstructor().newInstance());
    }
    return extensions;
  }

  public static List<String> run(Project project, List<Object> extensions) throws Exception {
    List<String> lines = new ArrayList<>();
    SemRegistrar sem = new SemRegistrar();
    DomExtensionsRegistrar dom = new DomExtensionsRegistrar();
    for (Object extension : extensions) {
      if (extension instanceof SemContributor contributor) contributor.registerSemProviders(sem, project);
      if (extension instanceof SpringCustomNamespaces namespaces) namespaces.registerExtensions(dom);
    }
    for (Module module : project.getModules()) {
      for (PsiClass psiClass : module.getClasses()) {
        extensions.forEach(extension -> run(extension, psiClass, module, lines));
        for (SpringJamComponentScanArchetype scan : sem.getSemElements(SpringJamComponentScanArchetype.COMPONENT_SCAN_JAM_KEY, psiClass)) {
          lines.add("scan: " + psiClass.getName() + " @" + scan.getClass().getSimpleName() + ": " + getNames(scan.getScannedElements(module)));
        }
        for (SpringRepositoryRestResource resource : sem.getSemElements(SpringRepositoryRestResource.JAM_KEY, psiClass)) {
          lines.add("rest: " + psiClass.getName() + " excerpt projection: " + resource.getProjectionClass().getName());
        }
      }
      for (Object extension : extensions) {
        if (!(extension instanceof ComponentScanExtender extender)) continue;
        lines.add("components: " + module.getName() + ": " + getNames(extender.getComponents(GlobalSearchScope.moduleWithDependenciesAndLibrariesScope(module, true), module)));
      }
    }
    try (Stream<Path> files = Files.walk(Path.of(project.getBasePath()))) {
      for (Path file : files.filter(f -> f.toString().endsWith(".xml")).sorted().toList()) {
        for (Element tag : parse(file.toUri().toString(), "*")) {
          for (Object extension : extensions) {
            String key = extension instanceof SpringCustomNamespaces namespaces ? namespaces.getNamespacePolicies().getKey(tag.getNamespaceURI()) : null;
            Class<?> type = key == null ? null : dom.getTag(key, tag.getLocalName());
            if (type != null) lines.add("xml: " + tag.getTagName() + " -> " + type.getSimpleName());
          }
        }
      }
    }
    return lines;
  }

  private static void run(Object extension, PsiClass psiClass, Module module, List<String> lines) {
    if (extension instanceof AbstractBaseUastLocalInspectionTool inspection) {
      ProblemsHolder holder = new ProblemsHolder();
      inspection.checkClass(new UClass(psiClass), holder);
      for (ProblemsHolder.Problem problem : holder.getResults()) {
        String place = psiClass.getName() + "." + ((PsiMember)problem.element()).getName() + ": ";
        lines.add("inspection: " + place + problem.message());
        for (LocalQuickFix fix : problem.fixes()) lines.add("fix: " + place + fix.getName());
      }
    }
    for (PsiMethod method : psiClass.getMethods()) {
      for (PsiAnnotation annotation : method.getAnnotations()) {
        if (!(extension instanceof SpringElContextsExtension el) || !annotation.getAttributeValues("value").toString().startsWith("[#{")) continue;
        PsiElement literal = () -> annotation;
        lines.add("el: " + psiClass.getName() + "." + method.getName() + ": " + el.getContextVariables(() -> literal).stream()
          .map(v -> v.getName() + " " + v.getType().getPresentableText()).toList());
      }
    }
    for (PsiAnnotation annotation : extension instanceof LocalAnnotationModelDependentModelsProvider ? psiClass.getAnnotations() : new PsiAnnotation[0]) {
      PsiClass config = JavaPsiFacade.getInstance(module.getProject()).findClass(annotation.getQualifiedName(), GlobalSearchScope.allScope(module.getProject()));
      ((LocalAnnotationModelDependentModelsProvider)extension).processCustomDependentLocalModels(
        SpringLocalModelFactory.getInstance().getOrCreateLocalAnnotationModel(config, module, Set.of()), (model, dependency) -> lines.add(
          "model: " + config.getName() + " on " + psiClass.getName() + " -" + dependency.type() + "-> " + ((LocalAnnotationModel)model).getConfig().getName()));
    }
  }

  private static List<Element> parse(String uri, String tagName) throws Exception {
    DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
    factory.setNamespaceAware(true);
    NodeList nodes = factory.newDocumentBuilder().parse(uri).getElementsByTagName(tagName);
    return IntStream.range(0, nodes.getLength()).mapToObj(i -> (Element)nodes.item(i)).toList();
  }

  private static String getNames(Collection<? extends CommonSpringBean> beans) {
    return beans.stream().map(bean -> bean.getBeanClass().getName()).sorted().collect(Collectors.joining(", "));
  }
}
