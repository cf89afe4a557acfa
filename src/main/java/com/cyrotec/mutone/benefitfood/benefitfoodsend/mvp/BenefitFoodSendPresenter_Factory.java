/*
 * Builds a BenefitFoodSendPresenter for Dagger. get() reads the view and the transfer API from
 * their providers and calls the constructor. It then passes the new object through the members
 * injector, which calls setupPresenter, and returns it. Because injection follows construction,
 * setupPresenter hands a fully set presenter to the view.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp;

import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class BenefitFoodSendPresenter_Factory implements Factory<BenefitFoodSendPresenter> {
  private final MembersInjector<BenefitFoodSendPresenter> benefitFoodSendPresenterMembersInjector;
  private final Provider<BenefitFoodSendContract.BenefitFoodSendContractView> viewProvider;
  private final Provider<BenefitFoodSendApi> benefitFoodSendApiProvider;

  public BenefitFoodSendPresenter_Factory(
      MembersInjector<BenefitFoodSendPresenter> benefitFoodSendPresenterMembersInjector,
      Provider<BenefitFoodSendContract.BenefitFoodSendContractView> viewProvider,
      Provider<BenefitFoodSendApi> benefitFoodSendApiProvider) {
    // These asserts check only when assertions are enabled; without them, a null provider surfaces
    // as a NullPointerException at get().
    assert benefitFoodSendPresenterMembersInjector != null;
    this.benefitFoodSendPresenterMembersInjector = benefitFoodSendPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert benefitFoodSendApiProvider != null;
    this.benefitFoodSendApiProvider = benefitFoodSendApiProvider;
  }

  @Override
  public BenefitFoodSendPresenter get() {
    // A new presenter is made on every call; nothing is cached in this factory.
    return MembersInjectors.injectMembers(benefitFoodSendPresenterMembersInjector, new BenefitFoodSendPresenter(viewProvider.get(), benefitFoodSendApiProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<BenefitFoodSendPresenter> create(
      MembersInjector<BenefitFoodSendPresenter> benefitFoodSendPresenterMembersInjector,
      Provider<BenefitFoodSendContract.BenefitFoodSendContractView> viewProvider,
      Provider<BenefitFoodSendApi> benefitFoodSendApiProvider) {
    return new BenefitFoodSendPresenter_Factory(benefitFoodSendPresenterMembersInjector, viewProvider, benefitFoodSendApiProvider);
  }
}
