/*
 * Sets the A4 request screen's presenter field during injection. Each injectMembers call assigns
 * whatever presenterProvider returns at that moment.
 */
package com.cyrotec.mutone.aFourRequest;

import com.cyrotec.mutone.aFourRequest.mvp.AFourRequestPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class AFourRequestActivity_MembersInjector implements MembersInjector<AFourRequestActivity> {
  private final Provider<AFourRequestPresent> presenterProvider;

  public AFourRequestActivity_MembersInjector(Provider<AFourRequestPresent> presenterProvider) {
    // The assert acts only when assertions are enabled. Without them a null provider gets through
    // and fails later, in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AFourRequestActivity> create(Provider<AFourRequestPresent> presenterProvider) {
    return new AFourRequestActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AFourRequestActivity instance) {
    // A null screen throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
