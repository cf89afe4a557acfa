/*
 * Dagger factory for AppleavePresent. Every get() constructs a new presenter from the current view
 * and API service, then passes it through the members injector, which calls setupPresenter. That
 * links the view to the presenter before it is returned. Nothing is cached, so repeated get()
 * calls give distinct presenters.
 */
package com.cyrotec.mutone.appleave.mvp;

import com.cyrotec.mutone.appleave.api.AppleaveApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AppleavePresent_Factory implements Factory<AppleavePresent> {
  private final MembersInjector<AppleavePresent> membersInjector;
  private final Provider<AppleaveContract.LeaveView> viewProvider;
  private final Provider<AppleaveApiService> apiServiceProvider;

  public AppleavePresent_Factory(
      MembersInjector<AppleavePresent> membersInjector,
      Provider<AppleaveContract.LeaveView> viewProvider,
      Provider<AppleaveApiService> apiServiceProvider) {
    // These asserts only run when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppleavePresent get() {
    // injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(membersInjector, new AppleavePresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AppleavePresent> create(
      MembersInjector<AppleavePresent> membersInjector,
      Provider<AppleaveContract.LeaveView> viewProvider,
      Provider<AppleaveApiService> apiServiceProvider) {
    return new AppleavePresent_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
