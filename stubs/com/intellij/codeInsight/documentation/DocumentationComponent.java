// Stand-in for IntelliJ's DocumentationComponent
package com.intellij.codeInsight.documentation;

import com.intellij.openapi.project.Project;
import com.intellij.psi.*;
import com.intellij.psi.util.PsiFormatUtil;
import com.intellij.xml.util.XmlStringUtil;

import java.util.Objects;

import javax.swing.JEditorPane;

public class DocumentationComponent extends JEditorPane {
  public static DocumentationComponent createAndFetch(Project project, PsiElement element, Object parentDisposable) {
    DocumentationComponent component = new DocumentationComponent();
    component.setContentType("text/html");
    component.setEditable(false);
    String signature = element instanceof PsiMethod method ? PsiFormatUtil.formatMethod(method, PsiSubstitutor.EMPTY, 0, 0)
                                                           : ((PsiClass)element).getQualifiedName();
    String doc = Objects.requireNonNullElse(((PsiMember)element).getDocComment(), "");
    component.setText("<html><b>" + XmlStringUtil.escapeString(signature) + "</b><p>" + XmlStringUtil.escapeString(doc) + "</html>");
    return component;
  }
}
