/*
 * Lists Spring repository bean pointers for every project module, or for one module when created
 * under a modules panel. The pointers are merged into a hash set, so duplicates collapse by the
 * pointers' equality, then sorted by display text in natural order. Each row shows the short class
 * name with its package in gray, or the item text with the containing file name for beans that are
 * not class-based JAM beans. Selecting a repository opens a SpringRepositoryMethodPanel when its
 * class has listable methods, otherwise documentation of the class.
 */
package com.intellij.spring.data.commons.view.panels;

import com.intellij.codeInsight.documentation.DocumentationComponent;
import com.intellij.openapi.module.Module;
import com.intellij.openapi.module.ModuleManager;
import com.intellij.openapi.project.Project;
import com.intellij.openapi.util.Iconable;
import com.intellij.openapi.util.text.NaturalComparator;
import com.intellij.openapi.util.text.StringUtil;
import com.intellij.openapi.util.text.StringUtilRt;
import com.intellij.psi.PsiClass;
import com.intellij.psi.PsiElement;
import com.intellij.spring.SpringPresentationProvider;
import com.intellij.spring.data.commons.view.SpringRepositoriesView;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.SpringBeanPointer;
import com.intellij.spring.model.jam.JamPsiClassSpringBean;
import com.intellij.spring.toolWindow.SpringBeanPointerPanelBase;
import com.intellij.ui.FinderRecursivePanel;
import com.intellij.ui.SimpleColoredComponent;
import com.intellij.ui.SimpleTextAttributes;
import com.intellij.util.containers.ContainerUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SpringRepositoriesPanel extends SpringBeanPointerPanelBase {
  /**
   * The modules whose repository pointers are gathered: every module known at construction time
   * for the project constructor, and exactly one for the child constructor.
   */
  private final Module[] myModules;

  public SpringRepositoriesPanel(Project project) {
    super(project, "SpringRepository");
    myModules = ModuleManager.getInstance(project).getModules();
  }

  public SpringRepositoriesPanel(final FinderRecursivePanel<Module> parent, @NotNull final Module module) {
    super(parent);
    myModules = new Module[]{module};
  }

  @Override
  @NotNull
  protected List<SpringBeanPointer> getListItems() {
    // The set drops pointers returned by more than one module, and addAllNotNull skips null
    // entries.
    Set<SpringBeanPointer> allModulePointers = ContainerUtil.newHashSet();
    for (Module m : myModules) {
      ContainerUtil.addAllNotNull(allModulePointers, SpringRepositoriesView.getRepositoryPointers(m));
    }

    final List<SpringBeanPointer> pointers = new ArrayList<>(allModulePointers);
    // NaturalComparator compares embedded numbers numerically, so a repository named Repo2 sorts
    // before Repo10.
    Collections.sort(pointers, Comparator.comparing(this::getItemText, NaturalComparator.INSTANCE));
    return pointers;
  }

  @Override
  @Nullable
  protected Icon getItemIcon(final SpringBeanPointer element) {
    if (!element.isValid()) return null;
    CommonSpringBean springBean = element.getSpringBean();
    // Class-based JAM beans use their PSI class icon with the read-status flag. Other valid beans
    // fall back to the generic Spring icon.
    if (springBean instanceof JamPsiClassSpringBean) {
      return ((JamPsiClassSpringBean)springBean).getPsiElement().getIcon(Iconable.ICON_FLAG_READ_STATUS);
    }
    return element.isValid() ? SpringPresentationProvider.getSpringIcon(element) : null;
  }

  @Override
  protected boolean hasChildren(final SpringBeanPointer element) {
    // A repository is expandable only when its bean class resolves and getRepositoryMethods finds
    // a method, so the answer depends on the show-all-methods setting.
    return hasRepositoryMethods(element);
  }

  private static boolean hasRepositoryMethods(final SpringBeanPointer element) {
    final PsiClass psiClass = element.getBeanClass();
    return psiClass != null && SpringRepositoryMethodPanel.getRepositoryMethods(psiClass).size() > 0;
  }

  @Override
  protected void doCustomizeCellRenderer(final SimpleColoredComponent coloredComponent,
                                         final JList list,
                                         final SpringBeanPointer value,
                                         final int index,
                                         final boolean selected,
                                         final boolean hasFocus) {
    // Invalid pointers return before clear, so nothing is appended for them.
    if (!value.isValid()) {
      return;
    }

    coloredComponent.clear();
    coloredComponent.setIcon(getItemIcon(value));

    final PsiClass beanClass = value.getBeanClass();
    final CommonSpringBean bean = value.getSpringBean();

    // The fallback covers unresolved classes, non-JAM beans and classes without a qualified name.
    // It shows the item text plus the file name in gray.
    if (beanClass == null || !(bean instanceof JamPsiClassSpringBean) || beanClass.getQualifiedName() == null) {
      coloredComponent.append(getItemText(value));
      coloredComponent.append(" (" + value.getContainingFile().getName() + ")", SimpleTextAttributes.GRAY_ATTRIBUTES);

    }
    else {
      final String qualifiedName = beanClass.getQualifiedName();
      // For com.example.UserRepository this appends UserRepository, then "(com.example)" in gray;
      // an empty qualified name gets no package suffix.
      coloredComponent.append(StringUtilRt.getShortName(qualifiedName));
      if (StringUtil.isNotEmpty(qualifiedName)) {
        coloredComponent.append(" (" + StringUtil.getPackageName(qualifiedName) + ")", SimpleTextAttributes.GRAY_ATTRIBUTES);
      }
    }
  }

  @Override
  @Nullable
  protected JComponent createRightComponent(final SpringBeanPointer element) {
    final PsiClass beanClass = element.getBeanClass();
    // Without a resolvable class, the base panel decides what the right pane shows.
    if (beanClass == null) {
      return super.createRightComponent(element);
    }

    // Classes with methods to list get a drill-down column, while others show documentation of the
    // class itself.
    if (hasRepositoryMethods(element)) {
      return new SpringRepositoryMethodPanel(this, beanClass);
    }
    return getDocumentationComponent(beanClass);
  }

  public DocumentationComponent getDocumentationComponent(PsiElement element) {
    // createAndFetch builds the component and loads documentation for the element, with this panel
    // passed as its parent disposable.
    return DocumentationComponent.createAndFetch(getProject(), element, this);
  }
}
