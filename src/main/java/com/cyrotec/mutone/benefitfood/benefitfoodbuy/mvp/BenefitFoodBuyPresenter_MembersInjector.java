/*
 * Members injector for BenefitFoodBuyPresenter whose only work is calling setupPresenter, which
 * links the presenter to its view.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp;

import dagger.MembersInjector;

public final class BenefitFoodBuyPresenter_MembersInjector implements MembersInjector<BenefitFoodBuyPresenter> {
  public static MembersInjector<BenefitFoodBuyPresenter> create() {
    return new BenefitFoodBuyPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BenefitFoodBuyPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Unlike injectMembers, this static form skips the null check, so a null instance fails with a
   * plain NullPointerException on the call.
   */
  public static void injectSetupPresenter(BenefitFoodBuyPresenter instance) {
    instance.setupPresenter();
  }
}
