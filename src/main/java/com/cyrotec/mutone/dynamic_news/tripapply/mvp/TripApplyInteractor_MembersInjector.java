/*
 * Does the method injection for TripApplyInteractor, which here is only the call to
 * setupPresenter.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.mvp;

import dagger.MembersInjector;

public final class TripApplyInteractor_MembersInjector implements MembersInjector<TripApplyInteractor> {
  public static MembersInjector<TripApplyInteractor> create() {
    return new TripApplyInteractor_MembersInjector();
  }

  @Override
  public void injectMembers(TripApplyInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
