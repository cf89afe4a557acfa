/*
 * Builds a new FeedBackDetailPresenter on each request. It pulls a view and an API service from
 * its two providers and passes them to the constructor, then runs the members injector on the new
 * object before returning it. The providers and injector are fixed at construction and shared by
 * every call.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp;

import com.cyrotec.mutone.dynamic_news.feedbackdetail.api.FeedBackDetailApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FeedBackDetailPresenterFactory implements Factory<FeedBackDetailPresenter> {
  private final MembersInjector<FeedBackDetailPresenter> feedBackDetailPresenterMembersInjector;
  private final Provider<FeedBackContract.FeedBackDetailIView> viewProvider;
  private final Provider<FeedBackDetailApiService> apiServiceProvider;

  public FeedBackDetailPresenterFactory(
      MembersInjector<FeedBackDetailPresenter> feedBackDetailPresenterMembersInjector,
      Provider<FeedBackContract.FeedBackDetailIView> viewProvider,
      Provider<FeedBackDetailApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument is stored and
    // fails later, when get() uses it.
    assert feedBackDetailPresenterMembersInjector != null;
    this.feedBackDetailPresenterMembersInjector = feedBackDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public FeedBackDetailPresenter get() {
    // Construction comes first and member injection second, so the injector always sees a fully
    // built presenter; MembersInjectors.injectMembers returns that same instance.
    return MembersInjectors.injectMembers(feedBackDetailPresenterMembersInjector, new FeedBackDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<FeedBackDetailPresenter> create(
      MembersInjector<FeedBackDetailPresenter> feedBackDetailPresenterMembersInjector,
      Provider<FeedBackContract.FeedBackDetailIView> viewProvider,
      Provider<FeedBackDetailApiService> apiServiceProvider) {
    return new FeedBackDetailPresenterFactory(feedBackDetailPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
