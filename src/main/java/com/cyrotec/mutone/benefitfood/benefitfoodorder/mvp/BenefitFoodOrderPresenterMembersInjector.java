/*
 * Calls the presenter's injected method setupPresenter after construction; injectMembers first
 * rejects a null instance with a NullPointerException, while the static helper makes the same call
 * with no null check.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp;

import dagger.MembersInjector;

public final class BenefitFoodOrderPresenterMembersInjector implements MembersInjector<BenefitFoodOrderPresenter> {
  public static MembersInjector<BenefitFoodOrderPresenter> create() {
    return new BenefitFoodOrderPresenterMembersInjector();
  }

  @Override
  public void injectMembers(BenefitFoodOrderPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(BenefitFoodOrderPresenter instance) {
    instance.setupPresenter();
  }
}
