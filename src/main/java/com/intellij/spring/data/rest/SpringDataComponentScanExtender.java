/*
 * Contributes Spring Data repository beans to component scanning: getComponents finds every bean
 * in the given scope and module that derives from the base Repository type and returns those that
 * are stereotype elements.
 */
package com.intellij.spring.data.rest;

import com.intellij.openapi.module.Module;
import com.intellij.psi.search.GlobalSearchScope;
import com.intellij.spring.data.utils.model.RepositoriesSearchUtil;
import com.intellij.spring.model.CommonSpringBean;
import com.intellij.spring.model.custom.ComponentScanExtender;
import com.intellij.spring.model.jam.stereotype.SpringStereotypeElement;
import com.intellij.util.containers.ContainerUtil;

import java.util.Collection;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class SpringDataComponentScanExtender extends ComponentScanExtender {
  @NotNull
  @Override
  public Collection<SpringStereotypeElement> getComponents(@NotNull GlobalSearchScope scope, @NotNull Module module) {
    final List<CommonSpringBean> repo =
      RepositoriesSearchUtil.getAllRepositories(scope, module, "org.springframework.data.repository.Repository");
    // Beans that are not SpringStereotypeElement map to null and mapNotNull drops them, so an
    // empty repository list yields an empty collection.
    return ContainerUtil.mapNotNull(repo, x -> x instanceof SpringStereotypeElement ? (SpringStereotypeElement)x : null);
  }
}
