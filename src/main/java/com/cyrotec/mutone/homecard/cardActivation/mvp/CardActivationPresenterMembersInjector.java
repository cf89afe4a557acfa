/*
 * Members injector whose only work on CardActivationPresenter is calling setupPresenter, which
 * gives the view its presenter. injectMembers rejects a null instance, but the static
 * injectSetupPresenter does not check.
 */
package com.cyrotec.mutone.homecard.cardActivation.mvp;

import dagger.MembersInjector;

public final class CardActivationPresenterMembersInjector implements MembersInjector<CardActivationPresenter> {
  public static MembersInjector<CardActivationPresenter> create() {
    return new CardActivationPresenterMembersInjector();
  }

  @Override
  public void injectMembers(CardActivationPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(CardActivationPresenter instance) {
    instance.setupPresenter();
  }
}
