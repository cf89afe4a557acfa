/*
 * Dagger members injector whose only work is to call setupPresenter on an existing
 * InvoicePresenter.
 */
package com.cyrotec.mutone.knowledge.invoice.mvp;

import dagger.MembersInjector;

public final class InvoicePresenter_MembersInjector implements MembersInjector<InvoicePresenter> {
  public static MembersInjector<InvoicePresenter> create() {
    return new InvoicePresenter_MembersInjector();
  }

  @Override
  public void injectMembers(InvoicePresenter instance) {
    // A null instance throws at once instead of failing inside setupPresenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
