/*
 * Sets the splash screen's preferences field from the SharedPreferencesUtils provider when the
 * screen is injected.
 */
package com.cyrotec.mutone.start;

import com.cyrotec.mutone.utils.system.SharedPreferencesUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivityMembersInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<SharedPreferencesUtils> preferencesProvider;

  public WelcomeActivityMembersInjector(Provider<SharedPreferencesUtils> preferencesProvider) {
    assert preferencesProvider != null;
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WelcomeActivity> create(Provider<SharedPreferencesUtils> preferencesProvider) {
    return new WelcomeActivityMembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // Injecting into a null screen throws before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment, so the field must not be private; each call takes a fresh get from
    // the provider.
    instance.preferences = preferencesProvider.get();
  }
}
