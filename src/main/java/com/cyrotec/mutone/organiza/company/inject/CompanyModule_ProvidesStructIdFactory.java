/*
 * Dagger factory for the structure id String kept in CompanyModule; a module built with a null id
 * fails here with NullPointerException rather than reaching CompanyPresenter.
 */
package com.cyrotec.mutone.organiza.company.inject;


import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyModule_ProvidesStructIdFactory implements Factory<String> {
  private final CompanyModule module;

  public CompanyModule_ProvidesStructIdFactory(CompanyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public String get() {
    return Preconditions.checkNotNull(
        module.providesStructId(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(CompanyModule module) {
    return new CompanyModule_ProvidesStructIdFactory(module);
  }
}
