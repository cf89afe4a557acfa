/*
 * Builds a new QuestionPresenter on each get(). It takes a view and an API service from its
 * providers, constructs the presenter, then runs the members injector on it, which calls
 * setupPresenter so the view receives the presenter. The injector and providers set here are
 * shared by every call.
 */
package com.cyrotec.mutone.dynamic_news.mutonservice.mvp.question;

import com.cyrotec.mutone.dynamic_news.mutonservice.api.CustomerServiceApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class QuestionPresenter_Factory implements Factory<QuestionPresenter> {
  private final MembersInjector<QuestionPresenter> questionPresenterMembersInjector;
  private final Provider<QuestionContract.QuestionView> viewProvider;
  private final Provider<CustomerServiceApiService> apiServiceProvider;

  public QuestionPresenter_Factory(
      MembersInjector<QuestionPresenter> questionPresenterMembersInjector,
      Provider<QuestionContract.QuestionView> viewProvider,
      Provider<CustomerServiceApiService> apiServiceProvider) {
    // These asserts run only when assertions are enabled; otherwise a null argument surfaces
    // later, when get() uses it.
    assert questionPresenterMembersInjector != null;
    this.questionPresenterMembersInjector = questionPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public QuestionPresenter get() {
    // The order matters: setupPresenter hands this presenter to the view, so it must run after the
    // constructor has set mView and mApiService.
    return MembersInjectors.injectMembers(questionPresenterMembersInjector, new QuestionPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<QuestionPresenter> create(
      MembersInjector<QuestionPresenter> questionPresenterMembersInjector,
      Provider<QuestionContract.QuestionView> viewProvider,
      Provider<CustomerServiceApiService> apiServiceProvider) {
    return new QuestionPresenter_Factory(questionPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
