/*
 * Hands out the view a CardListModule was built with by delegating each get to
 * providesCardActivateListContractIView.
 */
package com.cyrotec.mutone.homecard.marketCardList.module;

import com.cyrotec.mutone.homecard.marketCardList.mvp.CardListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardListModule_ProvidesCardActivateListContractIViewFactory implements Factory<CardListContract.CardListContractIView> {
  private final CardListModule module;

  public CardListModule_ProvidesCardActivateListContractIViewFactory(CardListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardListContract.CardListContractIView get() {
    // A module built with a null view makes this throw a NullPointerException carrying this
    // message, so the presenter never receives a null view from here.
    return Preconditions.checkNotNull(
        module.providesCardActivateListContractIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardListContract.CardListContractIView> create(CardListModule module) {
    return new CardListModule_ProvidesCardActivateListContractIViewFactory(module);
  }
}
