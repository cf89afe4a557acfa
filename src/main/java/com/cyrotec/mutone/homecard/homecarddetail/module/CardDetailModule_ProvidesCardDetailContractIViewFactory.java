/*
 * Dagger factory that returns the view held by CardDetailsModule. The module hands back the view
 * it was built with unchanged, so a module built with a null view makes get throw a
 * NullPointerException with the message below.
 */
package com.cyrotec.mutone.homecard.homecarddetail.module;

import com.cyrotec.mutone.homecard.homecarddetail.mvp.CardDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardDetailModule_ProvidesCardDetailContractIViewFactory implements Factory<CardDetailContract.CardDetailView> {
  private final CardDetailsModule module;

  public CardDetailModule_ProvidesCardDetailContractIViewFactory(CardDetailsModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardDetailContract.CardDetailView get() {
    return Preconditions.checkNotNull(
        module.providesCardDetailContractIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardDetailContract.CardDetailView> create(CardDetailsModule module) {
    return new CardDetailModule_ProvidesCardDetailContractIViewFactory(module);
  }
}
