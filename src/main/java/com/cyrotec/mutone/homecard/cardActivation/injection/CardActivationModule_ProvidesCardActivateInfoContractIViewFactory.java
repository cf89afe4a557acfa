/*
 * Dagger factory that returns the view CardActivationModule was built with, going back to the
 * module on each get().
 */
package com.cyrotec.mutone.homecard.cardActivation.injection;

import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardActivationModule_ProvidesCardActivateInfoContractIViewFactory implements Factory<CardActivationContract.CardActivationView> {
  private final CardActivationModule module;

  public CardActivationModule_ProvidesCardActivateInfoContractIViewFactory(CardActivationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CardActivationContract.CardActivationView get() {
    // The binding is not @Nullable, so a module holding a null view fails here with
    // NullPointerException and this message.
    return Preconditions.checkNotNull(
        module.providesCardActivateInfoContractIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CardActivationContract.CardActivationView> create(CardActivationModule module) {
    return new CardActivationModule_ProvidesCardActivateInfoContractIViewFactory(module);
  }
}
