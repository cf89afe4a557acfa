/*
 * Fills HomeCardListActivity's mOrdinaryParkingCardPresenter field with the CardListPresenter from
 * its provider, asking the provider again on every injectMembers call. A null activity is rejected
 * with a NullPointerException before the provider is touched.
 */
package com.cyrotec.mutone.homecard.homecardlist;

import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeCardListActivityMembersInjector implements MembersInjector<HomeCardListActivity> {
  private final Provider<CardListPresenter> presenterProvider;

  public HomeCardListActivityMembersInjector(Provider<CardListPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeCardListActivity> create(Provider<CardListPresenter> presenterProvider) {
    return new HomeCardListActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HomeCardListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOrdinaryParkingCardPresenter = presenterProvider.get();
  }
}
