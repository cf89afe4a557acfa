/*
 * Dagger members injector that fills an InvoiceActivity's presenter field from a provider.
 */
package com.cyrotec.mutone.knowledge.invoice;

import com.cyrotec.mutone.knowledge.invoice.mvp.InvoicePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class InvoiceActivity_MembersInjector implements MembersInjector<InvoiceActivity> {
  private final Provider<InvoicePresenter> presenterProvider;

  public InvoiceActivity_MembersInjector(Provider<InvoicePresenter> presenterProvider) {
    // Java assertions only run when enabled, so a null provider is otherwise caught only when
    // injectMembers calls it.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceActivity> create(Provider<InvoicePresenter> presenterProvider) {
    return new InvoiceActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment needs presenter to be visible from this package. Whether the value
    // is new or shared depends on the provider passed in.
    instance.presenter = presenterProvider.get();
  }
}
