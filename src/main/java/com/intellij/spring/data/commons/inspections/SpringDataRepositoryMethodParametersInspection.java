/*
 * Flags derived-query repository methods whose declared parameters do not match the parameters
 * implied by the method name. checkRepositoryMethod parses the name into a PartTree against the
 * domain class and hands it to checkParameters. checkParameters builds the ordered list of
 * required types from the parts and compares it with the declared parameters, skipping
 * framework-supplied ones and unwrapping Optional. On a mismatch it reports on the method
 * identifier with an HTML list of the required types, bolding unmatched ones. It also offers a
 * quick fix that rewrites the parameter list from createParamMap.
 */
package com.intellij.spring.data.commons.inspections;

import com.intellij.codeInsight.intention.IntentionAction;
import com.intellij.codeInspection.IntentionWrapper;
import com.intellij.codeInspection.LocalQuickFix;
import com.intellij.codeInspection.ProblemsHolder;
import com.intellij.lang.jvm.actions.JvmElementActionFactories;
import com.intellij.lang.jvm.actions.MethodRequestsKt;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Pair;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.JavaPsiFacade;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiClassType;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiManager;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiParameter;
import com.intellij.psi.PsiParameterList;
import com.intellij.psi.PsiType;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.psi.util.InheritanceUtil;
import com.intellij.psi.util.PsiTypesUtil;
import com.intellij.psi.util.PsiUtil;
import com.intellij.spring.data.commons.util.SpringDataUtil;
import com.intellij.spring.data.commons.util.parser.Part;
import com.intellij.spring.data.commons.util.parser.PartTree;
import com.intellij.spring.data.commons.util.parser.domain.PropertyPath;
import com.intellij.spring.data.utils.SpringDataBundle;
import com.intellij.util.containers.ContainerUtil;
import com.intellij.xml.util.XmlStringUtil;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NonNls;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.jetbrains.uast.UClass;
import org.jetbrains.uast.UElementKt;
import org.jetbrains.uast.UMethod;

public class SpringDataRepositoryMethodParametersInspection extends SpringDataRepositoriesInspection {

  @Override
  protected void checkRepositoryMethod(@NotNull ProblemsHolder holder, UClass repositoryClass, @NotNull UMethod psiMethod, @NotNull Module module, @NotNull Pair<PsiClass, ? extends PsiType> typePair) {
    // Methods with a query annotation take their parameters from the query rather than the name,
    // so the name-based check does not apply.
    if (SpringDataUtil.hasQueryAnnotation(psiMethod.getJavaPsi())) return;
    String methodName = psiMethod.getName();

    PsiClass domainClass = typePair.getFirst();
    PartTree partTree = new PartTree(methodName, domainClass);
    // If any path segment has no resolvable type, the required types cannot be computed reliably,
    // so the method is not checked at all.
    if (hasUnresolvedPropertyPaths(partTree)) return;

    checkParameters(holder, partTree, psiMethod, domainClass);
  }

  /**
   * Walks every segment of every part's property path and returns true on the first segment whose
   * type is null.
   */
  private static boolean hasUnresolvedPropertyPaths(@NotNull PartTree partTree) {
    for (Part part : partTree.getParts()) {
      for (PropertyPath property : part.getProperty()) {
        if (property.getType() == null) return true;
      }
    }
    return false;
  }

  private static void checkParameters(@NotNull ProblemsHolder holder, @NotNull PartTree partTree,
                                      @NotNull UMethod psiMethod, @NotNull PsiClass domainClass) {
    Iterable<Part> parts = partTree.getParts();
    // The list follows the order of the parts in the method name, which is the order the declared
    // query parameters must follow.
    List<PsiType> requiredParameterTypes = getRequiredParameterTypes(parts, psiMethod.getJavaPsi().getProject());

    if (!areAssignableTypes(psiMethod.getJavaPsi(), requiredParameterTypes, domainClass)) {
      // The problem is anchored on the method's identifier; when no source element exists for the
      // anchor, nothing is reported.
      PsiElement identifier = UElementKt.getSourcePsiElement(psiMethod.getUastAnchor());
      if (identifier != null) {
        String text = getRequiredParametersTypesToString(requiredParameterTypes, psiMethod.getJavaPsi().getParameterList());

        holder.registerProblem(
          identifier,
          SpringDataBundle.message("required.parameters", text),
          getQuickFixes(psiMethod.getJavaPsi(), parts)
        );
      }
    }
  }

  /**
   * The name-to-type map is turned into a change-parameters request, and its entry order becomes
   * the new parameter order.
   */
  private static LocalQuickFix[] getQuickFixes(PsiMethod psiMethod, Iterable<Part> parts) {
    List<IntentionAction> actions = JvmElementActionFactories.createChangeParametersActions(
      psiMethod,
      MethodRequestsKt.setMethodParametersRequest(
        createParamMap(parts, psiMethod)
          .entrySet()
      )
    );

    return IntentionWrapper.wrapToQuickFixes(actions.toArray(IntentionAction.EMPTY_ARRAY), psiMethod.getContainingFile());
  }

  private static PsiClassType getObjectClassType(Project project) {
    return PsiType.getJavaLangObject(PsiManager.getInstance(project), GlobalSearchScope.allScope(project));
  }

  /**
   * Declared parameters are matched to required types in order, one slot per query parameter.
   * Framework parameters consume no slot, and an Optional<T> parameter is compared as T. A null
   * required or parameter type, or a Collection-typed requirement from IN/NOT_IN, consumes its
   * slot without a type check. Example: findByNameAndAgeIn(String, Pageable) requires [String,
   * Collection<Integer>]. String fills slot 0 and Pageable is skipped, so the index ends at 1, not
   * 2, and the result is false.
   */
  private static boolean areAssignableTypes(@NotNull PsiMethod psiMethod, @NotNull List<PsiType> requiredParameterTypes, @NotNull PsiClass domainClass) {
    PsiParameter[] parameters = psiMethod.getParameterList().getParameters();
    if (parameters.length == 0 && requiredParameterTypes.size() == 0) {
      return true;
    }
    int requiredParameterIndex = 0;
    for (PsiParameter parameter : parameters) {
      PsiType parameterType = parameter.getType();
      if (!isNotQueryParameter(psiMethod, parameterType)) {
        if (InheritanceUtil.isInheritor(parameterType, "java.util.Optional")) {
          parameterType = getSubstitutedTypeParameters(parameterType, "java.util.Optional");
        }
        // More query parameters than required types is a mismatch.
        if (requiredParameterIndex >= requiredParameterTypes.size()) {
          return false;
        }
        PsiType requiredType = requiredParameterTypes.get(requiredParameterIndex);
        if (requiredType != null && parameterType != null && !InheritanceUtil.isInheritor(requiredType, "java.util.Collection")) {
          if (!isAssignableOrDomainClassFrom(parameterType, requiredType, domainClass)) {
            return false;
          }
          requiredParameterIndex++;
        }
        else {
          requiredParameterIndex++;
        }
      }
    }

    // Fewer query parameters than required types is also a mismatch.
    return requiredParameterIndex == requiredParameterTypes.size();
  }

  /**
   * Returns true for parameters the framework fills itself rather than from the name: Class,
   * Pageable and Sort subtypes, and Distance, but Distance only when the method returns
   * GeoResults.
   */
  private static boolean isNotQueryParameter(@NotNull PsiMethod psiMethod, PsiType parameterType) {
    if (InheritanceUtil.isInheritor(parameterType, "java.lang.Class")) {
      return true;
    }
    if (InheritanceUtil.isInheritor(parameterType, "org.springframework.data.domain.Pageable") ||
        InheritanceUtil.isInheritor(parameterType, "org.springframework.data.domain.Sort")) {
      return true;
    }
    if (InheritanceUtil.isInheritor(parameterType, "org.springframework.data.geo.Distance") &&
        InheritanceUtil.isInheritor(psiMethod.getReturnType(), "org.springframework.data.geo.GeoResults")) {
      return true;
    }
    return false;
  }

  /**
   * Accepts three cases: direct assignability; an Iterable parameter whose element type accepts
   * the required type (List<String> for a String property); or a parameter whose class resolves to
   * the domain class itself.
   */
  private static boolean isAssignableOrDomainClassFrom(@NotNull PsiType parameterType, @NotNull PsiType requiredType, @NotNull PsiClass domainClass) {
    if (parameterType.isAssignableFrom(requiredType)) {
      return true;
    }
    PsiType iterableTypeParameter = PsiUtil.extractIterableTypeParameter(parameterType, false);
    if (iterableTypeParameter != null && iterableTypeParameter.isAssignableFrom(requiredType)) {
      return true;
    }
    return parameterType instanceof PsiClassType && domainClass.equals(((PsiClassType)parameterType).resolve());
  }

  /**
   * Position i is compared with the i-th declared parameter without skipping framework parameters,
   * and a required type stays plain only if that parameter accepts it. Example: required [String,
   * int] with parameters (String) yields "String, <b>int</b>". Type text is HTML-escaped because
   * the message is rendered as markup.
   */
  private static String getRequiredParametersTypesToString(List<PsiType> requiredParameterTypes, PsiParameterList parameterList) {
    String[] types = new String[requiredParameterTypes.size()];
    PsiParameter[] parameters = parameterList.getParameters();
    for (int i = 0; i < requiredParameterTypes.size(); i++) {
      boolean boldType = true;

      PsiType requiredType = requiredParameterTypes.get(i);
      if (i < parameters.length) {
        PsiType parameterType = parameters[i].getType();
        if (requiredType != null && parameterType.isAssignableFrom(requiredType)) {
          boldType = false;
        }
      }

      String text = requiredType == null ? getUnresolvedTypeText() : XmlStringUtil.escapeString(requiredType.getPresentableText());
      types[i] = boldType ? "<b>" + text + "</b>" : text;
    }
    return StringUtil.join(types, ", ");
  }

  private static String getUnresolvedTypeText() {
    // render "Object" in case subclass is expected
    return "? extends Object";
  }

  /**
   * Each part whose leaf property type resolves adds that type once per argument its operator
   * takes. IN and NOT_IN wrap the type as Collection<T>. addAllNotNull drops a null, so a part
   * whose collection type cannot be built adds nothing.
   */
  @NotNull
  private static List<PsiType> getRequiredParameterTypes(@NotNull Iterable<Part> parts, @NotNull Project project) {
    List<PsiType> psiTypes = new LinkedList<>();

    for (Part part : parts) {
      PsiType psiType = part.getProperty().getLeafProperty().getType();
      if (psiType != null) {
        if (isCollectionTypeRequired(part)) {
          psiType = createTypedCollection(project, psiType);
        }

        int argumentsNumber = part.getType().getNumberOfArguments();
        for (int i = 0; i < argumentsNumber; i++) {
          ContainerUtil.addAllNotNull(psiTypes, psiType);
        }
      }
    }

    return psiTypes;
  }

  /**
   * Returns null when java.util.Collection cannot be found in the project's scope; otherwise
   * returns Collection parameterized with the given type.
   */
  @Nullable
  private static PsiType createTypedCollection(@NotNull Project project, @NotNull PsiType psiType) {
    PsiClass aClass = getCollectionClass(project);
    if (aClass == null) return null;
    return JavaPsiFacade.getInstance(project).getElementFactory().createType(aClass, psiType);
  }

  private static boolean isCollectionTypeRequired(@NotNull Part part) {
    return part.getType() == Part.Type.IN || part.getType() == Part.Type.NOT_IN;
  }

  @Nullable
  private static PsiClass getCollectionClass(Project project) {
    return JavaPsiFacade.getInstance(project).findClass("java.util.Collection", GlobalSearchScope.allScope(project));
  }

  @NonNls
  @NotNull
  public String getShortName() {
    return "SpringDataRepositoryMethodParametersInspection";
  }

  @NotNull
  private static Map<String, PsiType> createParamMap(@NotNull Iterable<Part> nodes, @NotNull PsiMethod psiMethod) {
    // Insertion order is kept so that the quick fix lists parameters in name order.
    Map<String, PsiType> paramMap = new LinkedHashMap<>();
    PsiClassType objectClassType = getObjectClassType(psiMethod.getProject());
    for (Part node : nodes) {
      PropertyPath nodeProperty = node.getProperty();

      PropertyPath property = nodeProperty.getLeafProperty();
      // The full dotted path becomes the parameter name, so the path "address.city" yields
      // "address_city".
      String propertyName = StringUtil.replace(nodeProperty.toDotPath(), ".", "_");
      PsiType psiType = property.getType();
      // Parts with an unresolved leaf type get no parameter.
      if (psiType != null) {
        if (isCollectionTypeRequired(node)) {
          psiType = createTypedCollection(psiMethod.getProject(), psiType);
        }

        int argumentsNumber = node.getType().getNumberOfArguments();
        for (int arg = 0; arg < argumentsNumber; arg++) {
          String paramName = getUnusedName(paramMap, propertyName);
          // psiType is null here only when building the collection type failed, and then Object is
          // used instead.
          paramMap.put(paramName, psiType == null ? objectClassType : psiType);
        }
      }
    }

    // A Page return type gets a trailing Pageable parameter, and a GeoResults return type gets a
    // Distance parameter. Only one of the two is added, and each is skipped if its class is not
    // found.
    if (InheritanceUtil.isInheritor(psiMethod.getReturnType(), "org.springframework.data.domain.Page")) {
      String pageable = getUnusedName(paramMap, "pageable");
      PsiType pageablePsiType = getPsiType(psiMethod.getProject(), "org.springframework.data.domain.Pageable");
      if (pageablePsiType != null) {
        paramMap.put(pageable, pageablePsiType);
      }
    } else if (InheritanceUtil.isInheritor(psiMethod.getReturnType(), "org.springframework.data.geo.GeoResults")) {
      String distanceName = getUnusedName(paramMap, "distance");
      PsiType distanceType = getPsiType(psiMethod.getProject(), "org.springframework.data.geo.Distance");
      if (distanceType != null) {
        paramMap.put(distanceName, distanceType);
      }
    }

    // Only the first declared Sort parameter is carried over, under its existing name, after all
    // other entries.
    for (PsiParameter parameter : psiMethod.getParameterList().getParameters()) {
      if (InheritanceUtil.isInheritor(parameter.getType(), "org.springframework.data.domain.Sort")) {
        paramMap.put(parameter.getName(), getPsiType(parameter.getProject(), "org.springframework.data.domain.Sort"));
        break;
      }
    }
    return paramMap;
  }

  @Nullable
  private static PsiType getPsiType(Project project, String fqn) {
    JavaPsiFacade psiFacade = JavaPsiFacade.getInstance(project);
    PsiClass psiClass = psiFacade.findClass(fqn, GlobalSearchScope.allScope(project));
    return psiClass == null ? null : PsiTypesUtil.getClassType(psiClass);
  }

  @NotNull
  private static String getUnusedName(@NotNull Map<String, PsiType> paramMap, @NotNull String name) {
    String paramName = name;
    int i = 0;
    while (paramMap.containsKey(paramName)) {
      i++;
      paramName = name + (i + 1);
    }
    return paramName;
  }
}
