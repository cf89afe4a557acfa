/*
 * Fills a BillItemActivity's presenter field with a BillItemPresenter from the given Provider.
 * injectMembers rejects a null activity before it assigns anything, while the static
 * injectPresenter assigns with no null check. The provider is asked again on every call, and what
 * it returns each time is up to the provider.
 */
package com.cyrotec.mutone.bills.itemdetails;

import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BillItemActivityMembersInjector implements MembersInjector<BillItemActivity> {
  private final Provider<BillItemPresenter> presenterProvider;

  public BillItemActivityMembersInjector(Provider<BillItemPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillItemActivity> create(Provider<BillItemPresenter> presenterProvider) {
    return new BillItemActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillItemActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BillItemActivity instance, Provider<BillItemPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
