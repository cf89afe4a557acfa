/*
 * Dagger factory that returns the invoice view held by InvoiceModule.
 */
package com.cyrotec.mutone.knowledge.invoice.module;

import com.cyrotec.mutone.knowledge.invoice.mvp.InvoiceContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InvoiceModule_ProvideIViewFactory implements Factory<InvoiceContract.IView> {
  private final InvoiceModule module;

  public InvoiceModule_ProvideIViewFactory(InvoiceModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InvoiceContract.IView get() {
    // The module returns the object it was built with. A module created with a null view makes
    // this throw NullPointerException.
    return Preconditions.checkNotNull(
        module.provideIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InvoiceContract.IView> create(InvoiceModule module) {
    return new InvoiceModule_ProvideIViewFactory(module);
  }
}
