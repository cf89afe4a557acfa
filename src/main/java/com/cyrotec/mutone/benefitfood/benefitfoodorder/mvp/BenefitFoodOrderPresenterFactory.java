/*
 * Builds a BenefitFoodOrderPresenter for Dagger. get() takes the view and the API service from
 * their providers and passes them to the constructor. It then runs the members injector on the new
 * object and returns that same object. Construction always comes before member injection, so an
 * injected method sees the fields the constructor has set.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp;

import com.cyrotec.mutone.benefitfood.benefitfoodorder.api.BenefitFoodOrderApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BenefitFoodOrderPresenterFactory implements Factory<BenefitFoodOrderPresenter> {
  private final MembersInjector<BenefitFoodOrderPresenter> benefitFoodOrderPresenterMembersInjector;
  private final Provider<BenefitFoodOrderContract.BenefitFoodOrderView> viewProvider;
  private final Provider<BenefitFoodOrderApiService> apiServiceProvider;

  public BenefitFoodOrderPresenterFactory(
      MembersInjector<BenefitFoodOrderPresenter> benefitFoodOrderPresenterMembersInjector,
      Provider<BenefitFoodOrderContract.BenefitFoodOrderView> viewProvider,
      Provider<BenefitFoodOrderApiService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null provider is stored
    // and fails later, inside get().
    assert benefitFoodOrderPresenterMembersInjector != null;
    this.benefitFoodOrderPresenterMembersInjector = benefitFoodOrderPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BenefitFoodOrderPresenter get() {
    // Each call builds a new presenter; this factory caches nothing.
    return MembersInjectors.injectMembers(benefitFoodOrderPresenterMembersInjector, new BenefitFoodOrderPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<BenefitFoodOrderPresenter> create(
      MembersInjector<BenefitFoodOrderPresenter> benefitFoodOrderPresenterMembersInjector,
      Provider<BenefitFoodOrderContract.BenefitFoodOrderView> viewProvider,
      Provider<BenefitFoodOrderApiService> apiServiceProvider) {
    return new BenefitFoodOrderPresenterFactory(benefitFoodOrderPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
