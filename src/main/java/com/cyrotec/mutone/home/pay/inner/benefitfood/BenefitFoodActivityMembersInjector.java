/*
 * Sets BenefitFoodActivity's presenter field to a BenefitFoodPresenter from the provider; the
 * field is written directly, so it has to stay visible to this package. injectMembers refuses a
 * null activity with a NullPointerException, while the static injectPresenter skips that check and
 * takes its own provider.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood;

import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BenefitFoodActivityMembersInjector implements MembersInjector<BenefitFoodActivity> {
  private final Provider<BenefitFoodPresenter> presenterProvider;

  public BenefitFoodActivityMembersInjector(Provider<BenefitFoodPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitFoodActivity> create(Provider<BenefitFoodPresenter> presenterProvider) {
    return new BenefitFoodActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitFoodActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(BenefitFoodActivity instance, Provider<BenefitFoodPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
