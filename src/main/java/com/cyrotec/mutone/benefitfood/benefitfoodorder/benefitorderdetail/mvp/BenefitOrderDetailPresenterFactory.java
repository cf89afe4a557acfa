/*
 * Dagger factory that creates a BenefitOrderDetailPresenter per get() from a view provider and an
 * API service provider, then runs the members injector so setupPresenter links the presenter to
 * its view before it is returned.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp;

import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.api.BenefitOrderDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BenefitOrderDetailPresenterFactory implements Factory<BenefitOrderDetailPresenter> {
  private final MembersInjector<BenefitOrderDetailPresenter> benefitOrderDetailPresenterMembersInjector;
  private final Provider<BenefitFoodOrderDetailContract.BenefitOrderDetailView> viewProvider;
  private final Provider<BenefitOrderDetailApiService> apiServiceProvider;

  public BenefitOrderDetailPresenterFactory(
      MembersInjector<BenefitOrderDetailPresenter> benefitOrderDetailPresenterMembersInjector,
      Provider<BenefitFoodOrderDetailContract.BenefitOrderDetailView> viewProvider,
      Provider<BenefitOrderDetailApiService> apiServiceProvider) {
    // Asserts only check with assertions enabled; otherwise a null provider shows up as a
    // NullPointerException in get().
    assert benefitOrderDetailPresenterMembersInjector != null;
    this.benefitOrderDetailPresenterMembersInjector = benefitOrderDetailPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public BenefitOrderDetailPresenter get() {
    // The view is fetched before the API service, matching the constructor's parameter order.
    return MembersInjectors.injectMembers(benefitOrderDetailPresenterMembersInjector, new BenefitOrderDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  /**
   * Only forwards its three arguments to the constructor.
   */
  public static Factory<BenefitOrderDetailPresenter> create(
      MembersInjector<BenefitOrderDetailPresenter> benefitOrderDetailPresenterMembersInjector,
      Provider<BenefitFoodOrderDetailContract.BenefitOrderDetailView> viewProvider,
      Provider<BenefitOrderDetailApiService> apiServiceProvider) {
    return new BenefitOrderDetailPresenterFactory(benefitOrderDetailPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
