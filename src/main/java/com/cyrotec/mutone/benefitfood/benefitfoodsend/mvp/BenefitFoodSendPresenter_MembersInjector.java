/*
 * Calls setupPresenter on a constructed BenefitFoodSendPresenter, which registers it with its
 * view; injectMembers rejects a null instance with a NullPointerException, while the static helper
 * skips that check.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp;

import dagger.MembersInjector;

public final class BenefitFoodSendPresenter_MembersInjector implements MembersInjector<BenefitFoodSendPresenter> {
  public static MembersInjector<BenefitFoodSendPresenter> create() {
    return new BenefitFoodSendPresenter_MembersInjector();
  }

  @Override
  public void injectMembers(BenefitFoodSendPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(BenefitFoodSendPresenter instance) {
    instance.setupPresenter();
  }
}
