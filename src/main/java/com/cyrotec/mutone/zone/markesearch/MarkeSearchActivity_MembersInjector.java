/*
 * Sets MarkeSearchActivity's presenter field from a provider during injection.
 */
package com.cyrotec.mutone.zone.markesearch;

import com.cyrotec.mutone.zone.markesearch.mvp.MarkeSearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MarkeSearchActivity_MembersInjector implements MembersInjector<MarkeSearchActivity> {
  private final Provider<MarkeSearchPresenter> presenterProvider;

  public MarkeSearchActivity_MembersInjector(Provider<MarkeSearchPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MarkeSearchActivity> create(Provider<MarkeSearchPresenter> presenterProvider) {
    return new MarkeSearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MarkeSearchActivity instance) {
    // Rejects a null activity with NullPointerException, then asks the provider for a presenter on
    // every call. Whether that presenter is new each time depends on the provider's binding.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Writes the field from the given provider, skipping the null-instance check.
   */
  public static void injectPresenter(MarkeSearchActivity instance, Provider<MarkeSearchPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
