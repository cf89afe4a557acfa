/*
 * Dagger members injector that sets the activity's presenter field from a provider. A component
 * calls injectMembers on an existing activity, because the activity is created by Android and
 * cannot take the presenter through its constructor.
 */
package com.cyrotec.mutone.specialcoupons.activate;

import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivateCouponsActivity_MembersInjector implements MembersInjector<ActivateCouponsActivity> {
  private final Provider<ActivateCouponsPresenter> presenterProvider;

  public ActivateCouponsActivity_MembersInjector(Provider<ActivateCouponsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActivateCouponsActivity> create(Provider<ActivateCouponsPresenter> presenterProvider) {
    return new ActivateCouponsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActivateCouponsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every call, so whether activities share a presenter depends on how
    // that provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
