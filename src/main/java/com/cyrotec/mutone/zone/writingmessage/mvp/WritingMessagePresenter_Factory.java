/*
 * Dagger factory that builds a WritingMessagePresenter from a view and two
 * WritingMessageApiService providers, then runs members injection, which calls setupPresenter.
 */
package com.cyrotec.mutone.zone.writingmessage.mvp;

import com.cyrotec.mutone.zone.writingmessage.api.WritingMessageApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WritingMessagePresenter_Factory implements Factory<WritingMessagePresenter> {
  private final MembersInjector<WritingMessagePresenter> writingMessagePresenterMembersInjector;
  private final Provider<WritingMessageContract.WritingMessageView> viewProvider;
  /**
   * Both services have the same type, so only their position tells them apart: the first provider
   * feeds the constructor's second argument, and the second provider feeds its third.
   */
  private final Provider<WritingMessageApiService> apiServiceProvider;
  private final Provider<WritingMessageApiService> apiService2Provider;

  public WritingMessagePresenter_Factory(
      MembersInjector<WritingMessagePresenter> writingMessagePresenterMembersInjector,
      Provider<WritingMessageContract.WritingMessageView> viewProvider,
      Provider<WritingMessageApiService> apiServiceProvider,
      Provider<WritingMessageApiService> apiService2Provider) {
    // These null checks hold only when assertions are enabled; without them a null provider fails
    // later, at get.
    assert writingMessagePresenterMembersInjector != null;
    this.writingMessagePresenterMembersInjector = writingMessagePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiService2Provider != null;
    this.apiService2Provider = apiService2Provider;
  }

  @Override
  public WritingMessagePresenter get() {
    // Builds a new presenter on each call, asking the providers in order (view, first service,
    // second service); setupPresenter runs on the built object before it is returned.
    return MembersInjectors.injectMembers(writingMessagePresenterMembersInjector, new WritingMessagePresenter(viewProvider.get(), apiServiceProvider.get(), apiService2Provider.get()));
  }

  /**
   * Takes the same four arguments in the same order as the constructor; swapping the two service
   * providers swaps which service the presenter receives.
   */
  public static Factory<WritingMessagePresenter> create(
      MembersInjector<WritingMessagePresenter> writingMessagePresenterMembersInjector,
      Provider<WritingMessageContract.WritingMessageView> viewProvider,
      Provider<WritingMessageApiService> apiServiceProvider,
      Provider<WritingMessageApiService> apiService2Provider) {
    return new WritingMessagePresenter_Factory(writingMessagePresenterMembersInjector, viewProvider, apiServiceProvider, apiService2Provider);
  }
}
