/*
 * Creates a LimitApplyPresenter on each get call. The view and the API service come from their
 * providers into the constructor, then membersInjector runs setupPresenter, and
 * MembersInjectors.injectMembers returns that same object. Two calls give two presenters, and each
 * one calls setPresenter on the view.
 */
package com.cyrotec.mutone.limitapply.mvp;

import com.cyrotec.mutone.limitapply.api.LimitApplyApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class LimitApplyPresenter_Factory implements Factory<LimitApplyPresenter> {
  private final MembersInjector<LimitApplyPresenter> membersInjector;
  private final Provider<LimitApplyContract.LimitApplyView> viewProvider;
  private final Provider<LimitApplyApiService> apiServiceProvider;

  public LimitApplyPresenter_Factory(
      MembersInjector<LimitApplyPresenter> membersInjector,
      Provider<LimitApplyContract.LimitApplyView> viewProvider,
      Provider<LimitApplyApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is kept and
    // fails when get uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LimitApplyPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new LimitApplyPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<LimitApplyPresenter> create(
      MembersInjector<LimitApplyPresenter> membersInjector,
      Provider<LimitApplyContract.LimitApplyView> viewProvider,
      Provider<LimitApplyApiService> apiServiceProvider) {
    return new LimitApplyPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
