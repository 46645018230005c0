// Stand-in for IntelliJ
package com.intellij.codeInsight.documentation;

import com.intellij.openapi.project.Project;
import com.intellij.psi.*;
import com.intellij.psi.util.PsiFormatUtil;
import com.intellij.xml.util.XmlStringUtil;
import javax.swing.JEditorPane;

public class DocumentationComponent extends JEditorPane {
  private DocumentationComponent(String text) { super("text/html", text); setEditable(false); }
  /**
   * Shows only the signature and raw doc text, unlike IntelliJ's generated documentation.
   */
  public static DocumentationComponent createAndFetch(Project project, PsiElement element, Object parentDisposable) {
    PsiMember member = (PsiMember)element;
    String signature = member instanceof PsiMethod method ? PsiFormatUtil.formatMethod(method, PsiSubstitutor.EMPTY, 0, 0) : ((PsiClass)member).getQualifiedName();
    String doc = member.getDocComment() == null ? "" : member.getDocComment();
    return new DocumentationComponent("<html><b>" + XmlStringUtil.escapeString(signature) + "</b><p>" + XmlStringUtil.escapeString(doc));
  }
}
