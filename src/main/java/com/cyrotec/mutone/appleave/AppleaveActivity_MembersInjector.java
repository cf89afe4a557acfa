/*
 * Injects an AppleaveActivity by setting its presenter field from the provider; a null activity
 * throws NullPointerException. Each call asks the provider anew, so whether activities share a
 * presenter depends on that provider.
 */
package com.cyrotec.mutone.appleave;

import com.cyrotec.mutone.appleave.mvp.AppleavePresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppleaveActivity_MembersInjector implements MembersInjector<AppleaveActivity> {
  private final Provider<AppleavePresent> presenterProvider;

  public AppleaveActivity_MembersInjector(Provider<AppleavePresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AppleaveActivity> create(Provider<AppleavePresent> presenterProvider) {
    return new AppleaveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AppleaveActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is field injection, so the presenter is absent until this line runs.
    instance.presenter = presenterProvider.get();
  }
}
