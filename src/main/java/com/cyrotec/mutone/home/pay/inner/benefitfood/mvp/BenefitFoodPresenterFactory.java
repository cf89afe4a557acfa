/*
 * Creates BenefitFoodPresenter for Dagger in two steps. get calls the constructor with the view
 * and API service from their providers, then passes the result through the members injector, which
 * calls setupPresenter.
 */
package com.cyrotec.mutone.home.pay.inner.benefitfood.mvp;

import com.cyrotec.mutone.home.pay.inner.benefitfood.api.BenefitFoodApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BenefitFoodPresenterFactory implements Factory<BenefitFoodPresenter> {
  private final MembersInjector<BenefitFoodPresenter> benefitFoodPresenterMembersInjector;
  private final Provider<BenefitFoodContract.BenefitFoodView> benefitFoodViewProvider;
  private final Provider<BenefitFoodApiService> benefitFoodApiServiceProvider;

  public BenefitFoodPresenterFactory(
      MembersInjector<BenefitFoodPresenter> benefitFoodPresenterMembersInjector,
      Provider<BenefitFoodContract.BenefitFoodView> benefitFoodViewProvider,
      Provider<BenefitFoodApiService> benefitFoodApiServiceProvider) {
    // Java evaluates these asserts only when assertions are enabled, so in a normal run a null
    // provider slips through and fails in get.
    assert benefitFoodPresenterMembersInjector != null;
    this.benefitFoodPresenterMembersInjector = benefitFoodPresenterMembersInjector;
    assert benefitFoodViewProvider != null;
    this.benefitFoodViewProvider = benefitFoodViewProvider;
    assert benefitFoodApiServiceProvider != null;
    this.benefitFoodApiServiceProvider = benefitFoodApiServiceProvider;
  }

  @Override
  public BenefitFoodPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so every get yields a new presenter that has already been handed to its view.
    return MembersInjectors.injectMembers(benefitFoodPresenterMembersInjector, new BenefitFoodPresenter(benefitFoodViewProvider.get(), benefitFoodApiServiceProvider.get()));
  }

  public static Factory<BenefitFoodPresenter> create(
      MembersInjector<BenefitFoodPresenter> benefitFoodPresenterMembersInjector,
      Provider<BenefitFoodContract.BenefitFoodView> benefitFoodViewProvider,
      Provider<BenefitFoodApiService> benefitFoodApiServiceProvider) {
    return new BenefitFoodPresenterFactory(benefitFoodPresenterMembersInjector, benefitFoodViewProvider, benefitFoodApiServiceProvider);
  }
}
