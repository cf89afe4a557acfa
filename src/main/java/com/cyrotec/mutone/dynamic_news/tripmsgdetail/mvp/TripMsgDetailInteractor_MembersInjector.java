/*
 * Member injector for the interactor. It sets no fields; it rejects a null instance with
 * NullPointerException and then calls setupPresenter.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp;

import dagger.MembersInjector;

public final class TripMsgDetailInteractor_MembersInjector implements MembersInjector<TripMsgDetailInteractor> {
  public static MembersInjector<TripMsgDetailInteractor> create() {
    return new TripMsgDetailInteractor_MembersInjector();
  }

  @Override
  public void injectMembers(TripMsgDetailInteractor instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }
}
