/*
 * Sets the presenter field of a CardListActivity from the provider given at construction; a null
 * activity is refused with a NullPointerException before the provider is touched.
 */
package com.cyrotec.mutone.homecard.marketCardList;

import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardListActivity_MembersInjector implements MembersInjector<CardListActivity> {
  private final Provider<CardListPresenter> presenterProvider;

  public CardListActivity_MembersInjector(Provider<CardListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardListActivity> create(Provider<CardListPresenter> presenterProvider) {
    return new CardListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each call, so injecting twice replaces the field with whatever the
    // provider returns then.
    instance.presenter = presenterProvider.get();
  }
}
