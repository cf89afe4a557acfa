/*
 * Sets the card activation activity's presenter field from a provider. Dagger uses this when
 * CardActivateInfoComponent injects the activity.
 */
package com.cyrotec.mutone.homecard.cardActivation;

import com.cyrotec.mutone.homecard.cardActivation.mvp.CardActivationPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class CardActivationActivityMembersInjector implements MembersInjector<CardActivationActivity> {
  private final Provider<CardActivationPresenter> presenterProvider;

  public CardActivationActivityMembersInjector(Provider<CardActivationPresenter> presenterProvider) {
    // This check applies only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CardActivationActivity> create(Provider<CardActivationPresenter> presenterProvider) {
    return new CardActivationActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CardActivationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One provider call per injection. A null instance was rejected above, before the field is
    // written.
    instance.presenter = presenterProvider.get();
  }
}
