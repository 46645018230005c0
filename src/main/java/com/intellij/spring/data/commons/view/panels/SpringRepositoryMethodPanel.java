/*
 * Lists the methods of one repository class as the last column of the finder; rows are leaves, and
 * selecting one shows its documentation. Methods come from getRepositoryMethods, which reads the
 * project's show-all setting to take either the class's own methods or all of them including
 * inherited ones. It drops constructors and methods declared in java.lang.Object, then sorts by
 * name. Inherited methods are drawn in gray with an arrow and the declaring class name, and
 * SpringRepositoriesPanel uses the same method list to decide whether a repository can be
 * expanded.
 */
package com.intellij.spring.data.commons.view.panels;

import com.intellij.codeInsight.documentation.DocumentationComponent;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.psi.PsiMethod;
import com.intellij.psi.PsiSubstitutor;
import com.intellij.psi.util.PsiFormatUtil;
import com.intellij.spring.data.commons.view.SpringRepositoriesViewSettings;
import com.intellij.ui.FinderRecursivePanel;
import com.intellij.ui.SimpleColoredComponent;
import com.intellij.ui.SimpleTextAttributes;
import com.intellij.util.ui.UIUtil;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpringRepositoryMethodPanel extends FinderRecursivePanel<PsiMethod> {
  /**
   * The repository class whose methods are listed; the renderer compares each method's containing
   * class to it to spot inherited methods.
   */
  private final PsiClass myPsiClass;
  private final SpringRepositoriesPanel myPanel;

  public SpringRepositoryMethodPanel(@NotNull SpringRepositoriesPanel panel, @NotNull PsiClass psiClass) {
    super(panel);
    myPanel = panel;
    myPsiClass = psiClass;
  }

  @Nullable
  @Override
  protected JComponent createRightComponent(PsiMethod element) {
    return getDocumentationComponent(element);
  }

  public DocumentationComponent getDocumentationComponent(PsiElement element) {
    return DocumentationComponent.createAndFetch(getProject(), element, this);
  }

  @Override
  protected void doCustomizeCellRenderer(final SimpleColoredComponent coloredComponent,
                                         final JList list,
                                         final PsiMethod value,
                                         final int index,
                                         final boolean selected,
                                         final boolean hasFocus) {

    coloredComponent.clear();
    coloredComponent.setIcon(getItemIcon(value));

    final PsiClass containingClass = value.getContainingClass();
    // equals returns false for a null containing class, so such a method counts as inherited but
    // gets no arrow suffix below.
    final boolean inheritedMethod = !myPsiClass.equals(containingClass);
    final String signature = getMethodSignature(value);
    coloredComponent.append(signature, inheritedMethod ? SimpleTextAttributes.GRAY_ATTRIBUTES : SimpleTextAttributes.REGULAR_ATTRIBUTES);

    if (inheritedMethod && containingClass != null) {
      final String name = containingClass.getName();
      if (StringUtil.isNotEmpty(name)) {
        // For example, a save method declared in CrudRepository renders as its gray signature
        // followed by an arrow and CrudRepository.
        coloredComponent.append(UIUtil.rightArrow() + name, SimpleTextAttributes.GRAY_ATTRIBUTES);
      }
    }
  }

  public static String getMethodSignature(PsiMethod method) {
    // The flags show the name, the parameters and the return type, with the type placed after the
    // parameters; the last argument formats each parameter by its type only.
    int options = PsiFormatUtil.SHOW_NAME | PsiFormatUtil.SHOW_PARAMETERS | PsiFormatUtil.SHOW_TYPE | PsiFormatUtil.TYPE_AFTER;
    // Invalid methods yield an empty string, so callers get text without formatting a stale PSI
    // element.
    return method.isValid() ? PsiFormatUtil.formatMethod(method, PsiSubstitutor.EMPTY, options, PsiFormatUtil.SHOW_TYPE) : "";
  }

  @Override
  @NotNull
  protected List<PsiMethod> getListItems() {
    return getRepositoryMethods(myPsiClass);
  }

  public static List<PsiMethod> getRepositoryMethods(@NotNull PsiClass psiClass) {
    boolean showAllMethods = SpringRepositoriesViewSettings.getInstance(psiClass.getProject()).isShowAllRepositoryMethods();
    // getAllMethods includes inherited methods, which is why Object's methods are filtered out
    // next; getMethods returns only those declared in the class.
    final PsiMethod[] psiMethods = showAllMethods ? psiClass.getAllMethods() : psiClass.getMethods();

    // Stream sorting is stable here, so overloads with the same name keep their original relative
    // order.
    return Arrays.stream(psiMethods)
      .filter(getMethodFilter())
      .sorted(Comparator.comparing(PsiMethod::getName))
      .collect(Collectors.toList());
  }

  @NotNull
  private static Predicate<PsiMethod> getMethodFilter() {
    return method -> {
      if (method.isConstructor()) {
        return false;
      }

      PsiClass containingClass = method.getContainingClass();
      // Methods without a containing class are dropped, along with Object's own declarations such
      // as hashCode, even in show-all mode.
      return containingClass != null && !"java.lang.Object".equals(containingClass.getQualifiedName());
    };
  }

  @Nullable
  @Override
  protected Icon getItemIcon(PsiMethod element) {
    // A flags value of 0 requests the icon without the read-status decoration.
    return element.isValid() ? element.getIcon(0) : null;
  }

  @Override
  protected boolean hasChildren(final PsiMethod psiMethod) {
    // Methods are leaves, so no further column opens beyond the documentation pane.
    return false;
  }
  
  @Override
  @NotNull
  protected String getItemText(final PsiMethod element) {
    // The item text matches the rendered signature and is empty for invalid methods.
    return element.isValid() ? getMethodSignature(element) : "";
  }
}
