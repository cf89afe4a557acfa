/*
 * Builds MealPresenter instances for Dagger from a members injector and seven providers, one per
 * constructor argument. Each get() draws a value from every provider, constructs the presenter,
 * and then runs the members injector on it. Nothing is cached, so each call yields a separate
 * presenter.
 */
package com.cyrotec.mutone.mealsupplment.mvp;

import com.cyrotec.mutone.mealsupplment.api.MealApiService;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import org.simpleframework.xml.core.Persister;

public final class MealPresenter_Factory implements Factory<MealPresenter> {
  private final MembersInjector<MealPresenter> mealPresenterMembersInjector;
  /**
   * The providers themselves are stored, not their values, so each get() draws again; whether
   * values are shared depends on each provider.
   */
  private final Provider<MealContract.MCIView> mCIViewProvider;
  private final Provider<MealApiService> mealApiServiceProvider;
  private final Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider;
  private final Provider<RechargeApiService> rechargeApiServiceProvider;
  private final Provider<RequestWeiXinBean> requestWeiXinBeanProvider;
  private final Provider<Persister> persisterProvider;
  private final Provider<PayReq> payReqProvider;

  public MealPresenter_Factory(
      MembersInjector<MealPresenter> mealPresenterMembersInjector,
      Provider<MealContract.MCIView> mCIViewProvider,
      Provider<MealApiService> mealApiServiceProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RechargeApiService> rechargeApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled; otherwise a null
    // is stored and surfaces on the first get().
    assert mealPresenterMembersInjector != null;
    this.mealPresenterMembersInjector = mealPresenterMembersInjector;
    assert mCIViewProvider != null;
    this.mCIViewProvider = mCIViewProvider;
    assert mealApiServiceProvider != null;
    this.mealApiServiceProvider = mealApiServiceProvider;
    assert thirdPaymentApiServiceProvider != null;
    this.thirdPaymentApiServiceProvider = thirdPaymentApiServiceProvider;
    assert rechargeApiServiceProvider != null;
    this.rechargeApiServiceProvider = rechargeApiServiceProvider;
    assert requestWeiXinBeanProvider != null;
    this.requestWeiXinBeanProvider = requestWeiXinBeanProvider;
    assert persisterProvider != null;
    this.persisterProvider = persisterProvider;
    assert payReqProvider != null;
    this.payReqProvider = payReqProvider;
  }

  @Override
  public MealPresenter get() {
    // Argument order must match the MealPresenter constructor: view, meal API, third-party payment
    // API, recharge API, WeChat request bean, Persister, PayReq. Member injection comes after
    // construction so setupPresenter sees a fully built presenter.
    return MembersInjectors.injectMembers(mealPresenterMembersInjector, new MealPresenter(mCIViewProvider.get(), mealApiServiceProvider.get(), thirdPaymentApiServiceProvider.get(), rechargeApiServiceProvider.get(), requestWeiXinBeanProvider.get(), persisterProvider.get(), payReqProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, taking the same eight arguments in the
   * same order.
   */
  public static Factory<MealPresenter> create(
      MembersInjector<MealPresenter> mealPresenterMembersInjector,
      Provider<MealContract.MCIView> mCIViewProvider,
      Provider<MealApiService> mealApiServiceProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RechargeApiService> rechargeApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    return new MealPresenter_Factory(mealPresenterMembersInjector, mCIViewProvider, mealApiServiceProvider, thirdPaymentApiServiceProvider, rechargeApiServiceProvider, requestWeiXinBeanProvider, persisterProvider, payReqProvider);
  }
}
