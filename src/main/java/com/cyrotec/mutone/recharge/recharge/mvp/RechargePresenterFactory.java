/*
 * Builds a RechargePresenter for Dagger each time get() is called. It takes one value from each of
 * six providers, passes them to the constructor in a fixed order (view, recharge API, third-party
 * payment API, WeChat request bean, XML Persister, PayReq), then hands the new object to the
 * members injector before returning it. The static create() method only forwards to the
 * constructor. No presenter is cached here, so any sharing of instances comes from how the
 * providers are scoped.
 */
package com.cyrotec.mutone.recharge.recharge.mvp;

import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import org.simpleframework.xml.core.Persister;

public final class RechargePresenterFactory implements Factory<RechargePresenter> {
  /**
   * Runs method injection on each newly built presenter. RechargePresenterMembersInjector, for
   * example, calls setupPresenter.
   */
  private final MembersInjector<RechargePresenter> rechargePresenterMembersInjector;
  private final Provider<RechargeContract.RechargeContractIView> rechargeContractIViewProvider;
  private final Provider<RechargeApiService> rechargeApiServiceProvider;
  private final Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider;
  private final Provider<RequestWeiXinBean> requestWeiXinBeanProvider;
  private final Provider<Persister> persisterProvider;
  private final Provider<PayReq> payReqProvider;

  public RechargePresenterFactory(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<RechargeContract.RechargeContractIView> rechargeContractIViewProvider,
      Provider<RechargeApiService> rechargeApiServiceProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails later, inside get().
    assert rechargePresenterMembersInjector != null;
    this.rechargePresenterMembersInjector = rechargePresenterMembersInjector;
    assert rechargeContractIViewProvider != null;
    this.rechargeContractIViewProvider = rechargeContractIViewProvider;
    assert rechargeApiServiceProvider != null;
    this.rechargeApiServiceProvider = rechargeApiServiceProvider;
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
  public RechargePresenter get() {
    // Every call asks every provider again. MembersInjectors.injectMembers injects into the
    // instance it is given and returns that same instance, so the constructor's work always
    // finishes before the injected method runs.
    return MembersInjectors.injectMembers(rechargePresenterMembersInjector, new RechargePresenter(rechargeContractIViewProvider.get(), rechargeApiServiceProvider.get(), thirdPaymentApiServiceProvider.get(), requestWeiXinBeanProvider.get(), persisterProvider.get(), payReqProvider.get()));
  }

  public static Factory<RechargePresenter> create(
      MembersInjector<RechargePresenter> rechargePresenterMembersInjector,
      Provider<RechargeContract.RechargeContractIView> rechargeContractIViewProvider,
      Provider<RechargeApiService> rechargeApiServiceProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    return new RechargePresenterFactory(rechargePresenterMembersInjector, rechargeContractIViewProvider, rechargeApiServiceProvider, thirdPaymentApiServiceProvider, requestWeiXinBeanProvider, persisterProvider, payReqProvider);
  }
}
