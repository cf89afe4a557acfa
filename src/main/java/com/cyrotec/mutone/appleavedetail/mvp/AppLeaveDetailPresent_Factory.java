/*
 * Builds an AppLeaveDetailPresent in two steps: the constructor takes the view and API service
 * from their providers, then the members injector runs on the new object and calls setupPresenter.
 * Every get() makes a new presenter and asks both providers again.
 */
package com.cyrotec.mutone.appleavedetail.mvp;

import com.cyrotec.mutone.appleavedetail.api.AppLeaveDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AppLeaveDetailPresent_Factory implements Factory<AppLeaveDetailPresent> {
  private final MembersInjector<AppLeaveDetailPresent> membersInjector;
  private final Provider<AppLeaveDetailContract.AppLeaveDetailView> viewProvider;
  private final Provider<AppLeaveDetailApiService> apiServiceProvider;

  public AppLeaveDetailPresent_Factory(
      MembersInjector<AppLeaveDetailPresent> membersInjector,
      Provider<AppLeaveDetailContract.AppLeaveDetailView> viewProvider,
      Provider<AppLeaveDetailApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider surfaces at
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AppLeaveDetailPresent get() {
    // MembersInjectors.injectMembers returns the instance it was given, so callers receive a
    // presenter whose view already holds it.
    return MembersInjectors.injectMembers(membersInjector, new AppLeaveDetailPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AppLeaveDetailPresent> create(
      MembersInjector<AppLeaveDetailPresent> membersInjector,
      Provider<AppLeaveDetailContract.AppLeaveDetailView> viewProvider,
      Provider<AppLeaveDetailApiService> apiServiceProvider) {
    return new AppLeaveDetailPresent_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
