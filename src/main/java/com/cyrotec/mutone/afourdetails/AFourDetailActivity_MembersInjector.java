/*
 * Sets the A4 detail screen's presenter field from its provider when the detail component injects
 * the screen. The field must be visible from this package for the assignment to compile.
 */
package com.cyrotec.mutone.afourdetails;

import com.cyrotec.mutone.afourdetails.mvp.AFourDetailPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AFourDetailActivity_MembersInjector implements MembersInjector<AFourDetailActivity> {
  private final Provider<AFourDetailPresent> presenterProvider;

  public AFourDetailActivity_MembersInjector(Provider<AFourDetailPresent> presenterProvider) {
    assert presenterProvider != null;
    // Stored even when null if assertions are disabled.
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFourDetailActivity> create(Provider<AFourDetailPresent> presenterProvider) {
    return new AFourDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFourDetailActivity instance) {
    // A null screen throws before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
