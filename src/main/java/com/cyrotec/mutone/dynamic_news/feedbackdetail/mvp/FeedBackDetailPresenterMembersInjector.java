/*
 * Performs member injection for FeedBackDetailPresenter, which here means only calling its
 * setupPresenter method.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp;

import dagger.MembersInjector;

public final class FeedBackDetailPresenterMembersInjector implements MembersInjector<FeedBackDetailPresenter> {
  public static MembersInjector<FeedBackDetailPresenter> create() {
    return new FeedBackDetailPresenterMembersInjector();
  }

  @Override
  public void injectMembers(FeedBackDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Unlike injectMembers, this has no null check, so a null instance fails at the call with the
   * JVM's own NullPointerException.
   */
  public static void injectSetupPresenter(FeedBackDetailPresenter instance) {
    instance.setupPresenter();
  }
}
