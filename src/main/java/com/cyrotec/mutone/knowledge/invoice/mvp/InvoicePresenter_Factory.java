/*
 * Dagger factory that constructs an InvoicePresenter from the view and service providers, then
 * runs the members injector so setupPresenter has run before the presenter is returned.
 */
package com.cyrotec.mutone.knowledge.invoice.mvp;

import com.cyrotec.mutone.knowledge.invoice.api.InvoiceApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class InvoicePresenter_Factory implements Factory<InvoicePresenter> {
  private final MembersInjector<InvoicePresenter> membersInjector;

  private final Provider<InvoiceContract.IView> viewProvider;

  private final Provider<InvoiceApiService> apiServiceProvider;

  public InvoicePresenter_Factory(MembersInjector<InvoicePresenter> membersInjector, Provider<InvoiceContract.IView> viewProvider, Provider<InvoiceApiService> apiServiceProvider) {
    // Java assertions only run when enabled, so null providers otherwise fail only inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InvoicePresenter get() {
    // Construction comes before injectMembers, and every get() returns a new presenter that
    // registers itself with the view.
    return MembersInjectors.injectMembers(membersInjector, new InvoicePresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<InvoicePresenter> create(MembersInjector<InvoicePresenter> membersInjector, Provider<InvoiceContract.IView> viewProvider, Provider<InvoiceApiService> apiServiceProvider) {
    return new InvoicePresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
