/*
 * Members injector whose single task is calling setupPresenter on a BenefitOrderDetailPresenter,
 * binding it to its view.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp;

import dagger.MembersInjector;

public final class BenefitOrderDetailPresenterMembersInjector implements MembersInjector<BenefitOrderDetailPresenter> {
  public static MembersInjector<BenefitOrderDetailPresenter> create() {
    return new BenefitOrderDetailPresenterMembersInjector();
  }

  @Override
  public void injectMembers(BenefitOrderDetailPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * This static variant has no null check of its own, unlike injectMembers.
   */
  public static void injectSetupPresenter(BenefitOrderDetailPresenter instance) {
    instance.setupPresenter();
  }
}
