/*
 * Dagger members injector that fills the activity's presenter field from a provider; each
 * injection asks the provider again, so the field gets whatever instance it hands out.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail;

import com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp.FeedBackDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedBackDetailActivityMembersInjector implements MembersInjector<FeedBackDetailActivity> {
  private final Provider<FeedBackDetailPresenter> presenterProvider;

  public FeedBackDetailActivityMembersInjector(Provider<FeedBackDetailPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FeedBackDetailActivity> create(Provider<FeedBackDetailPresenter> presenterProvider) {
    return new FeedBackDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FeedBackDetailActivity instance) {
    // A null activity fails at once rather than at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form for this single field; unlike injectMembers, it makes no null check of the
   * activity.
   */
  public static void injectPresenter(FeedBackDetailActivity instance, Provider<FeedBackDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
