/*
 * Dagger factory returning the view that CardActivateListModule was built with. The module returns
 * it unchanged, so a module built with a null view makes get throw a NullPointerException with the
 * message below instead of returning null.
 */
package com.cyrotec.mutone.homecard.homecardlist.module;

import com.cyrotec.mutone.homecard.homecardlist.mvp.CardListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCardListModule_ProvidesCardActivateListContractIViewFactory implements Factory<CardListContract.CardListContractView> {
  private final CardActivateListModule module;

  public HomeCardListModule_ProvidesCardActivateListContractIViewFactory(CardActivateListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardListContract.CardListContractView get() {
    return Preconditions.checkNotNull(
        module.providesCardActivateListContractIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardListContract.CardListContractView> create(CardActivateListModule module) {
    return new HomeCardListModule_ProvidesCardActivateListContractIViewFactory(module);
  }
}
