/*
 * Builds CommentPresenter from a view and two CommentApiService providers, then runs its members
 * injector before returning it. Every get produces a new presenter with freshly resolved
 * dependencies. Because the members injector calls setupPresenter, the view already holds the new
 * presenter when get returns.
 */
package com.cyrotec.mutone.zone.comment.mvp;

import com.cyrotec.mutone.zone.comment.api.CommentApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final MembersInjector<CommentPresenter> commentPresenterMembersInjector;
  private final Provider<MessageCommentContract.CommentView> viewProvider;
  private final Provider<CommentApiService> apiServiceProvider;
  /**
   * A second provider of the same CommentApiService type; the order of constructor arguments alone
   * decides which binding reaches which presenter parameter.
   */
  private final Provider<CommentApiService> apiService2Provider;

  public CommentPresenter_Factory(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<MessageCommentContract.CommentView> viewProvider,
      Provider<CommentApiService> apiServiceProvider,
      Provider<CommentApiService> apiService2Provider) {
    assert commentPresenterMembersInjector != null;
    this.commentPresenterMembersInjector = commentPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert apiService2Provider != null;
    this.apiService2Provider = apiService2Provider;
  }

  @Override
  public CommentPresenter get() {
    // Constructs the presenter with view, first service and second service in that order, then
    // MembersInjectors.injectMembers runs the injector on it and returns that same instance.
    return MembersInjectors.injectMembers(commentPresenterMembersInjector, new CommentPresenter(viewProvider.get(), apiServiceProvider.get(), apiService2Provider.get()));
  }

  public static Factory<CommentPresenter> create(
      MembersInjector<CommentPresenter> commentPresenterMembersInjector,
      Provider<MessageCommentContract.CommentView> viewProvider,
      Provider<CommentApiService> apiServiceProvider,
      Provider<CommentApiService> apiService2Provider) {
    return new CommentPresenter_Factory(commentPresenterMembersInjector, viewProvider, apiServiceProvider, apiService2Provider);
  }
}
