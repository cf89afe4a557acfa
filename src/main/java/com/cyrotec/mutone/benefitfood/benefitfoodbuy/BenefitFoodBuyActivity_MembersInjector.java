/*
 * Dagger members injector for BenefitFoodBuyActivity. injectMembers takes a presenter from the
 * provider on each call and stores it in the activity's presenter field. A null activity is
 * rejected with NullPointerException.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy;

import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BenefitFoodBuyActivity_MembersInjector implements MembersInjector<BenefitFoodBuyActivity> {
  private final Provider<BenefitFoodBuyPresenter> presenterProvider;

  public BenefitFoodBuyActivity_MembersInjector(Provider<BenefitFoodBuyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitFoodBuyActivity> create(Provider<BenefitFoodBuyPresenter> presenterProvider) {
    return new BenefitFoodBuyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitFoodBuyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is assigned directly, so it cannot be private; the provider decides whether
    // repeated calls share one presenter.
    instance.presenter = presenterProvider.get();
  }
}
