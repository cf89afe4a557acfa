/*
 * Members injector for BenefitFoodOrderActivity: it fills the activity's presenter field with a
 * fresh value from the presenter provider each time injectMembers runs.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder;

import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BenefitFoodOrderActivityMembersInjector implements MembersInjector<BenefitFoodOrderActivity> {
  private final Provider<BenefitFoodOrderPresenter> presenterProvider;

  public BenefitFoodOrderActivityMembersInjector(Provider<BenefitFoodOrderPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitFoodOrderActivity> create(Provider<BenefitFoodOrderPresenter> presenterProvider) {
    return new BenefitFoodOrderActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitFoodOrderActivity instance) {
    // A null activity is rejected with an explicit message before any provider work is done.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Direct field assignment needs presenter to be non-private and visible from this package.
    instance.presenter = presenterProvider.get();
  }
}
