/*
 * Sets the presenter field of a TripMsgDetailActivity from a provider of TripMsgDetailInteractor
 * each time injectMembers is called on it.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailInteractor;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class TripMsgDetailActivity_MembersInjector implements MembersInjector<TripMsgDetailActivity> {
  private final Provider<TripMsgDetailInteractor> presenterProvider;

  public TripMsgDetailActivity_MembersInjector(Provider<TripMsgDetailInteractor> presenterProvider) {
    // Checked only when assertions are enabled. Otherwise a null provider fails at injection time.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TripMsgDetailActivity> create(Provider<TripMsgDetailInteractor> presenterProvider) {
    return new TripMsgDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TripMsgDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on every injection, so the provider's binding decides whether the presenter is
    // new or shared.
    instance.presenter = presenterProvider.get();
  }
}
