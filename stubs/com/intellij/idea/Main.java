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
import com.intellij.spring.model.jam.stereotype.*;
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
  public static void main(String[] args) throws Exception {
    Project project = new Project(Path.of(args[0]));
    run(project, createExtensions()).forEach(System.out::println);
    if (GraphicsEnvironment.isHeadless()) return;
    for (Element toolWindow : getPluginElements()) {
      if (!toolWindow.getTagName().equals("toolWindow")) continue;
      JComponent view = (JComponent)Class.forName(toolWindow.getAttribute("implementation")).getConstructor(Project.class).newInstance(project);
      SwingUtilities.invokeLater(() -> {
        JFrame frame = new JFrame(toolWindow.getAttribute("id"));
        frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        frame.add(view);
        frame.setSize(1000, 500);
        frame.setVisible(true);
      });
    }
  }

  public static List<Element> getPluginElements() throws Exception {
    Document plugin = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(Main.class.getResourceAsStream("/META-INF/plugin.xml"));
    NodeList nodes = plugin.getElementsByTagName("*");
    return IntStream.range(0, nodes.getLength()).mapToObj(i -> (Element)nodes.item(i)).toList();
  }

  /** The extensions that plugin.xml names, but for tool windows and services, which the IDE creates when they are asked for. */
  public static List<Object> createExtensions() throws Exception {
    List<Object> extensions = new ArrayList<>();
    for (Element element : getPluginElements()) {
      String name = element.getAttribute("implementation") + element.getAttribute("implementationClass");
      if (!name.isEmpty() && !element.getTagName().equals("toolWindow")) extensions.add(Class.forName(name).getConstructor().newInstance());
    }
    return extensions;
  }

  /** Runs the extensions on every class and XML file of the project, as the IDE would; one line per result. */
  public static List<String> run(Project project, List<Object> extensions) throws Exception {
    List<String> lines = new ArrayList<>();
    SemRegistrar sem = new SemRegistrar();
    DomExtensionsRegistrar dom = new DomExtensionsRegistrar();
    for (Object extension : extensions) {
      if (extension instanceof SemContributor contributor) contributor.registerSemProviders(sem, project);
      if (extension instanceof SpringCustomNamespaces namespaces) namespaces.registerExtensions(dom);
    }
    for (Module module : project.getModules()) {
      GlobalSearchScope scope = GlobalSearchScope.moduleWithDependenciesAndLibrariesScope(module, true);
      for (PsiClass psiClass : module.getClasses()) {
        for (Object extension : extensions) run(extension, psiClass, module, lines);
        for (SpringJamComponentScanArchetype scan : sem.getSemElements(SpringJamComponentScanArchetype.COMPONENT_SCAN_JAM_KEY, psiClass)) {
          lines.add("scan: " + psiClass.getName() + " @" + scan.getClass().getSimpleName() + ": " + getNames(scan.getScannedElements(module)));
        }
        for (SpringRepositoryRestResource resource : sem.getSemElements(SpringRepositoryRestResource.JAM_KEY, psiClass)) {
          PsiClass projection = resource.getProjectionClass();
          lines.add("rest: " + psiClass.getName() + " excerpt projection: " + (projection == null ? "none" : projection.getName()));
        }
      }
      for (Object extension : extensions) {
        if (extension instanceof ComponentScanExtender extender) {
          lines.add("components: " + module.getName() + ": " + getNames(extender.getComponents(scope, module)));
        }
      }
    }
    try (Stream<Path> files = Files.walk(Path.of(project.getBasePath()))) {
      for (Path file : files.filter(f -> f.toString().endsWith(".xml")).sorted().toList()) {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        NodeList tags = factory.newDocumentBuilder().parse(file.toFile()).getElementsByTagName("*");
        for (int i = 0; i < tags.getLength(); i++) {
          Node tag = tags.item(i);
          for (Object extension : extensions) {
            String key = extension instanceof SpringCustomNamespaces namespaces ? namespaces.getNamespacePolicies().getKey(tag.getNamespaceURI()) : null;
            Class<?> type = key == null ? null : dom.getTag(key, tag.getLocalName());
            if (type != null) lines.add("xml: " + tag.getNodeName() + " -> " + type.getSimpleName());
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
    if (extension instanceof SpringElContextsExtension el) {
      for (PsiMethod method : psiClass.getMethods()) {
        for (PsiAnnotation annotation : method.getAnnotations()) {
          if (annotation.getAttributeValues("value").stream().noneMatch(v -> v.toString().startsWith("#{"))) continue;
          PsiElement literal = () -> annotation;
          PsiElement expression = () -> literal;
          lines.add("el: " + psiClass.getName() + "." + method.getName() + ": " + el.getContextVariables(expression).stream()
            .map(v -> v.getName() + " " + v.getType().getPresentableText()).collect(Collectors.joining(", ", "[", "]")));
        }
      }
    }
    if (extension instanceof LocalAnnotationModelDependentModelsProvider provider) {
      for (PsiAnnotation annotation : psiClass.getAnnotations()) {
        PsiClass config = JavaPsiFacade.getInstance(module.getProject()).findClass(annotation.getQualifiedName(), GlobalSearchScope.allScope(module.getProject()));
        LocalAnnotationModel model = SpringLocalModelFactory.getInstance().getOrCreateLocalAnnotationModel(config, module, Set.of());
        provider.processCustomDependentLocalModels(model, (dependency, kind) -> lines.add(
          "model: " + config.getName() + " on " + psiClass.getName() + " -" + kind.type() + "-> " + ((LocalAnnotationModel)dependency).getConfig().getName()));
      }
    }
  }

  private static String getNames(Collection<? extends CommonSpringBean> beans) {
    return beans.stream().map(bean -> bean.getBeanClass().getName()).sorted().collect(Collectors.joining(", "));
  }
}
