// Stand-in for IntelliJ
package com.intellij.codeInspection;

import com.intellij.psi.PsiElement;
import java.util.*;

public class ProblemsHolder {
  public record Problem(PsiElement element, String message, LocalQuickFix[] fixes) {
  }
  private final List<Problem> myResults = new ArrayList<>();
  public void registerProblem(PsiElement element, String descriptionTemplate, LocalQuickFix... fixes) {
    myResults.add(new Problem(element, descriptionTemplate, fixes));
  }
  public List<Problem> getResults() { return myResults; }
}
