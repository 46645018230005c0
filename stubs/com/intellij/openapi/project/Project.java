// Stand-in for IntelliJ's Project: a folder read by the JDK's compiler, each sub-folder a module
package com.intellij.openapi.project;

import com.intellij.openapi.module.Module;
import com.intellij.psi.*;
import com.sun.source.util.*;
import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import javax.lang.model.element.*;
import javax.lang.model.util.*;
import javax.tools.*;

public class Project {
  private final Path myBasePath;
  private final List<Module> myModules;
  private final Map<Element, PsiElement> myPsi = new HashMap<>();
  private final Map<Class<?>, Object> myServices = new HashMap<>();
  private final Types myTypes;
  private final Elements myElements;
  public Project(Path folder) throws IOException {
    myBasePath = folder.toAbsolutePath().normalize();
    List<Path> sources;
    try (Stream<Path> files = Files.walk(myBasePath)) {
      sources = files.filter(file -> file.toString().endsWith(".java")).sorted().toList();
    }
    JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
    StandardJavaFileManager fileManager = compiler.getStandardFileManager(null, null, null);
    List<String> options = List.of("-proc:none", "-cp", System.getProperty("java.class.path"));
    JavacTask task = (JavacTask)compiler.getTask(null, fileManager, null, options, null, fileManager.getJavaFileObjectsFromPaths(sources));
    Trees trees = Trees.instance(task);
    myTypes = task.getTypes();
    myElements = task.getElements();
    Map<String, Module> modules = new TreeMap<>();
    for (Element element : task.analyze()) {
      Path file = myBasePath.relativize(Path.of(trees.getPath(element).getCompilationUnit().getSourceFile().toUri()));
      // Each top-level folder becomes a module, and files directly in the base folder join one
      // named after that folder; IntelliJ takes modules from the project's configuration instead.
      String name = (file.getNameCount() > 1 ? file.getName(0) : myBasePath.getFileName()).toString();
      modules.computeIfAbsent(name, n -> new Module(this, n)).getClasses().add(psi(element));
    }
    myModules = new ArrayList<>(modules.values());
  }
  public <T extends PsiElement> T psi(Element element) {
    return (T)myPsi.computeIfAbsent(element, e -> e instanceof TypeElement type ? new PsiClass(this, type)
                                                : e instanceof ExecutableElement method ? new PsiMethod(this, method)
                                                : new PsiField(this, (VariableElement)e));
  }
  public <T> T getService(Class<T> serviceClass) {
    return serviceClass.cast(myServices.computeIfAbsent(serviceClass, c -> {
      try { return c.getConstructor().newInstance(); } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }));
  }
  public String getBasePath() { return myBasePath.toString(); }
  public List<Module> getModules() { return myModules; }
  public Types getTypes() { return myTypes; }
  public Elements getElements() { return myElements; }
}
