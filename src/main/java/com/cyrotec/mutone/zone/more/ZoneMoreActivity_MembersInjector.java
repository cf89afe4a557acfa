/*
 * Fills the presenter field of a ZoneMoreActivity from a Provider. injectMembers checks for a null
 * activity and then assigns a fresh value from the provider. The static injectPresenter makes the
 * same assignment without the check.
 */
package com.cyrotec.mutone.zone.more;

import com.cyrotec.mutone.zone.more.mvp.ZoneMorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ZoneMoreActivity_MembersInjector implements MembersInjector<ZoneMoreActivity> {
  private final Provider<ZoneMorePresenter> presenterProvider;

  public ZoneMoreActivity_MembersInjector(Provider<ZoneMorePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ZoneMoreActivity> create(Provider<ZoneMorePresenter> presenterProvider) {
    return new ZoneMoreActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ZoneMoreActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so injecting twice replaces the field with
    // whatever the provider returns next.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ZoneMoreActivity instance, Provider<ZoneMorePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
