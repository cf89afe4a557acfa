/*
 * Performs FeedBackPresenter's method injection by calling setupPresenter, so the presenter
 * registers itself with its view.
 */
package com.cyrotec.mutone.home.person.feedback.mvp;

import dagger.MembersInjector;

public final class FeedBackPresenter_MembersInjector implements MembersInjector<FeedBackPresenter> {
  public static MembersInjector<FeedBackPresenter> create() {
    return new FeedBackPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(FeedBackPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * This static form checks for null only through the call itself.
   */
  public static void injectSetupPresenter(FeedBackPresenter instance) {
    instance.setupPresenter();
  }
}
