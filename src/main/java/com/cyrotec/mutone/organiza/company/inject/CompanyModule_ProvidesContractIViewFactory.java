/*
 * Dagger factory that returns the view held by CompanyModule on every get(), the same object each
 * time.
 */
package com.cyrotec.mutone.organiza.company.inject;

import com.cyrotec.mutone.organiza.company.mvp.CompanyContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CompanyModule_ProvidesContractIViewFactory implements Factory<CompanyContract.CompanyView> {
  private final CompanyModule module;

  public CompanyModule_ProvidesContractIViewFactory(CompanyModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CompanyContract.CompanyView get() {
    // Throws NullPointerException if the module was built with a null view, instead of handing
    // null to CompanyPresenter.
    return Preconditions.checkNotNull(
        module.providesContractIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CompanyContract.CompanyView> create(CompanyModule module) {
    return new CompanyModule_ProvidesContractIViewFactory(module);
  }
}
