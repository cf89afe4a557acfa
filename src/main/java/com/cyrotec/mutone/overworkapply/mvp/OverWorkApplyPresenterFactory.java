/*
 * Builds an OverWorkApplyPresenter each time get is called. It takes a view and an API service
 * from their providers and constructs the presenter with them. It then runs the members injector
 * on the new instance before returning it. Nothing is cached here, so every get makes a fresh
 * presenter and asks both providers again.
 */
package com.cyrotec.mutone.overworkapply.mvp;

import com.cyrotec.mutone.overworkapply.api.OverWorkApplyApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OverWorkApplyPresenterFactory implements Factory<OverWorkApplyPresenter> {
  private final MembersInjector<OverWorkApplyPresenter> membersInjector;
  private final Provider<OverWorkApplyContract.OverWorkApplyIView> viewProvider;
  private final Provider<OverWorkApplyApiService> apiServiceProvider;

  public OverWorkApplyPresenterFactory(
      MembersInjector<OverWorkApplyPresenter> membersInjector,
      Provider<OverWorkApplyContract.OverWorkApplyIView> viewProvider,
      Provider<OverWorkApplyApiService> apiServiceProvider) {
    // Each null check is a Java assert, so it only runs when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OverWorkApplyPresenter get() {
    // Construction comes first and member injection second, so the injector always receives a
    // fully built presenter; OverWorkApplyPresenterMembersInjector, for instance, calls
    // setupPresenter at that point.
    return MembersInjectors.injectMembers(membersInjector, new OverWorkApplyPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<OverWorkApplyPresenter> create(
      MembersInjector<OverWorkApplyPresenter> membersInjector,
      Provider<OverWorkApplyContract.OverWorkApplyIView> viewProvider,
      Provider<OverWorkApplyApiService> apiServiceProvider) {
    return new OverWorkApplyPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
