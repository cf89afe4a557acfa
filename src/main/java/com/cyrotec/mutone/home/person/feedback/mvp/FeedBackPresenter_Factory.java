/*
 * Creates FeedBackPresenter instances for the dependency graph. get builds one from the current
 * view and FeedBackApi providers and then runs the members injector on it, so setupPresenter and
 * the view's setPresenter call come after construction. Nothing here caches the result, so each
 * get yields a new presenter.
 */
package com.cyrotec.mutone.home.person.feedback.mvp;

import com.cyrotec.mutone.home.person.feedback.api.FeedBackApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
  private final MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector;
  private final Provider<FeedBackContract.View> viewProvider;
  private final Provider<FeedBackApi> apiServiceProvider;

  public FeedBackPresenter_Factory(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.View> viewProvider,
      Provider<FeedBackApi> apiServiceProvider) {
    // These null checks are asserts, which run only when assertions are enabled. When they are
    // off, a null provider fails later, inside get.
    assert feedBackPresenterMembersInjector != null;
    this.feedBackPresenterMembersInjector = feedBackPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedBackPresenter get() {
    // injectMembers returns the same instance it was given, after setupPresenter has run on it.
    return MembersInjectors.injectMembers(feedBackPresenterMembersInjector, new FeedBackPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<FeedBackPresenter> create(
      MembersInjector<FeedBackPresenter> feedBackPresenterMembersInjector,
      Provider<FeedBackContract.View> viewProvider,
      Provider<FeedBackApi> apiServiceProvider) {
    return new FeedBackPresenter_Factory(feedBackPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
