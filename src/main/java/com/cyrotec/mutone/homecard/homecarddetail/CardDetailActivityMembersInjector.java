/*
 * Fills the presenter field of HomeCardDetailActivity with whatever its provider returns, fetched
 * again on each injectMembers call. A null activity is rejected with a NullPointerException before
 * any assignment.
 */
package com.cyrotec.mutone.homecard.homecarddetail;

import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardDetailActivityMembersInjector implements MembersInjector<HomeCardDetailActivity> {
  private final Provider<CardDetailPresenter> presenterProvider;

  public CardDetailActivityMembersInjector(Provider<CardDetailPresenter> presenterProvider) {
    // Checked only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCardDetailActivity> create(Provider<CardDetailPresenter> presenterProvider) {
    return new CardDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeCardDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
