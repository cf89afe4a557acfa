/*
 * Sets the assets screen's presenter field from the provider when the screen is injected. Each
 * injection calls the provider once, so a second injection replaces the field with the provider's
 * next value.
 */
package com.cyrotec.mutone.appassets;

import com.cyrotec.mutone.appassets.mvp.AppAssetsPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppAssetsActivity_MembersInjector implements MembersInjector<AppAssetsActivity> {
  private final Provider<AppAssetsPresent> presenterProvider;

  public AppAssetsActivity_MembersInjector(Provider<AppAssetsPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppAssetsActivity> create(Provider<AppAssetsPresent> presenterProvider) {
    return new AppAssetsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppAssetsActivity instance) {
    // A null screen throws before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
