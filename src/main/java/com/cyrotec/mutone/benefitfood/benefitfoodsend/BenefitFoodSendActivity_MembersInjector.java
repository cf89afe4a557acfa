/*
 * Fills the presenter field of a BenefitFoodSendActivity from a provider, throwing a
 * NullPointerException for a null activity before the provider is touched.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend;

import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BenefitFoodSendActivity_MembersInjector implements MembersInjector<BenefitFoodSendActivity> {
  private final Provider<BenefitFoodSendPresenter> presenterProvider;

  public BenefitFoodSendActivity_MembersInjector(Provider<BenefitFoodSendPresenter> presenterProvider) {
    // This check runs only when assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BenefitFoodSendActivity> create(Provider<BenefitFoodSendPresenter> presenterProvider) {
    return new BenefitFoodSendActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BenefitFoodSendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether activities share a presenter depends on
    // what the provider returns.
    instance.presenter = presenterProvider.get();
  }
}
