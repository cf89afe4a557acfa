/*
 * Dagger factory that builds a BenefitFoodBuyPresenter from six providers and then runs its
 * members injector. Each get() takes one value from every provider, in the order of the presenter
 * constructor's parameters, so a new presenter is made per call, and the injector then calls
 * setupPresenter to bind the view. The static create method is the same as calling the
 * constructor.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp;

import com.cyrotec.mutone.benefitfood.benefitfoodbuy.api.BenefitFoodBuyApi;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import org.simpleframework.xml.core.Persister;

public final class BenefitFoodBuyPresenter_Factory implements Factory<BenefitFoodBuyPresenter> {
  private final MembersInjector<BenefitFoodBuyPresenter> benefitFoodBuyPresenterMembersInjector;
  private final Provider<BenefitFoodBuyContract.BuyView> buyViewProvider;
  private final Provider<BenefitFoodBuyApi> benefitFoodBuyApiProvider;
  private final Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider;
  private final Provider<RequestWeiXinBean> requestWeiXinBeanProvider;
  private final Provider<Persister> persisterProvider;
  private final Provider<PayReq> payReqProvider;

  public BenefitFoodBuyPresenter_Factory(
      MembersInjector<BenefitFoodBuyPresenter> benefitFoodBuyPresenterMembersInjector,
      Provider<BenefitFoodBuyContract.BuyView> buyViewProvider,
      Provider<BenefitFoodBuyApi> benefitFoodBuyApiProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    // These asserts only run with assertions enabled, so in a normal run a null provider is caught
    // only when get() dereferences it.
    assert benefitFoodBuyPresenterMembersInjector != null;
    this.benefitFoodBuyPresenterMembersInjector = benefitFoodBuyPresenterMembersInjector;
    assert buyViewProvider != null;
    this.buyViewProvider = buyViewProvider;
    assert benefitFoodBuyApiProvider != null;
    this.benefitFoodBuyApiProvider = benefitFoodBuyApiProvider;
    assert thirdPaymentApiServiceProvider != null;
    this.thirdPaymentApiServiceProvider = thirdPaymentApiServiceProvider;
    assert requestWeiXinBeanProvider != null;
    this.requestWeiXinBeanProvider = requestWeiXinBeanProvider;
    assert persisterProvider != null;
    this.persisterProvider = persisterProvider;
    assert payReqProvider != null;
    this.payReqProvider = payReqProvider;
  }

  @Override
  public BenefitFoodBuyPresenter get() {
    // injectMembers returns the same instance it was given, so the presenter comes back already
    // linked to its view; the argument order must match the presenter constructor exactly.
    return MembersInjectors.injectMembers(benefitFoodBuyPresenterMembersInjector, new BenefitFoodBuyPresenter(buyViewProvider.get(), benefitFoodBuyApiProvider.get(), thirdPaymentApiServiceProvider.get(), requestWeiXinBeanProvider.get(), persisterProvider.get(), payReqProvider.get()));
  }

  /**
   * Static entry point that only forwards all seven arguments to the constructor.
   */
  public static Factory<BenefitFoodBuyPresenter> create(
      MembersInjector<BenefitFoodBuyPresenter> benefitFoodBuyPresenterMembersInjector,
      Provider<BenefitFoodBuyContract.BuyView> buyViewProvider,
      Provider<BenefitFoodBuyApi> benefitFoodBuyApiProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    return new BenefitFoodBuyPresenter_Factory(benefitFoodBuyPresenterMembersInjector, buyViewProvider, benefitFoodBuyApiProvider, thirdPaymentApiServiceProvider, requestWeiXinBeanProvider, persisterProvider, payReqProvider);
  }
}
