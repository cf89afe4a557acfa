/*
 * Finishes a BenefitFoodPresenter by calling its setupPresenter, either from injectMembers, which
 * throws a NullPointerException for a null instance, or from the static injectSetupPresenter,
 * which does no such check.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.mvp;

import dagger.MembersInjector;

public final class BenefitFoodPresenterMembersInjector implements MembersInjector<BenefitFoodPresenter> {
  public static MembersInjector<BenefitFoodPresenter> create() {
    return new BenefitFoodPresenterMembersInjector();
  }

  @Override
  public void injectMembers(BenefitFoodPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  public static void injectSetupPresenter(BenefitFoodPresenter instance) {
    instance.setupPresenter();
  }
}
