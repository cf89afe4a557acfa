/*
 * Finishes a market card list presenter after construction by calling setupPresenter, which
 * registers the presenter with its view; a null instance raises a NullPointerException first.
 */
package com.cyrotec.mutone.homecard.marketCardList.mvp;

import dagger.MembersInjector;

public final class CardListPresenter_MembersInjector implements MembersInjector<CardListPresenter> {
  public static MembersInjector<CardListPresenter> create() {
    return new CardListPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(CardListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Same call without the null check.
   */
  public static void injectSetupPresenter(CardListPresenter instance) {
    instance.setupPresenter();
  }
}
