/*
 * Creates a CarStopPresenter each time get() is called. It asks each of the six providers for a
 * value and passes them to the constructor in the order view, parking API, payment API, WeChat
 * request bean, Persister, PayReq. It then runs the members injector on the new presenter. The
 * static create method only wraps the providers; nothing is fetched until get() runs.
 */
package com.cyrotec.mutone.home.person.carstop.mvp;

import com.cyrotec.mutone.home.person.carstop.api.CarStopApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import org.simpleframework.xml.core.Persister;

public final class CarStopPresenter_Factory implements Factory<CarStopPresenter> {
  /**
   * Applied to each new presenter only after the constructor has returned.
   */
  private final MembersInjector<CarStopPresenter> carStopPresenterMembersInjector;
  private final Provider<CarStopContract.CarStopView> carStopViewProvider;
  private final Provider<CarStopApiService> carStopApiServiceProvider;
  private final Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider;
  private final Provider<RequestWeiXinBean> requestWeiXinBeanProvider;
  private final Provider<Persister> persisterProvider;
  private final Provider<PayReq> payReqProvider;

  public CarStopPresenter_Factory(
      MembersInjector<CarStopPresenter> carStopPresenterMembersInjector,
      Provider<CarStopContract.CarStopView> carStopViewProvider,
      Provider<CarStopApiService> carStopApiServiceProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    // These assertions guard only when Java assertions are enabled; with them off, a null provider
    // is stored and fails later inside get().
    assert carStopPresenterMembersInjector != null;
    this.carStopPresenterMembersInjector = carStopPresenterMembersInjector;
    assert carStopViewProvider != null;
    this.carStopViewProvider = carStopViewProvider;
    assert carStopApiServiceProvider != null;
    this.carStopApiServiceProvider = carStopApiServiceProvider;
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
  public CarStopPresenter get() {
    // Providers are called in argument order. A scoped provider behind one of them makes repeated
    // get() calls share that dependency, but the presenter itself is new each time. Member
    // injection has to follow construction, because setupPresenter passes the finished instance to
    // the view.
    return MembersInjectors.injectMembers(carStopPresenterMembersInjector, new CarStopPresenter(carStopViewProvider.get(), carStopApiServiceProvider.get(), thirdPaymentApiServiceProvider.get(), requestWeiXinBeanProvider.get(), persisterProvider.get(), payReqProvider.get()));
  }

  public static Factory<CarStopPresenter> create(
      MembersInjector<CarStopPresenter> carStopPresenterMembersInjector,
      Provider<CarStopContract.CarStopView> carStopViewProvider,
      Provider<CarStopApiService> carStopApiServiceProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    // Same as calling the constructor, offered as a static entry point that builds nothing until
    // get() runs.
    return new CarStopPresenter_Factory(carStopPresenterMembersInjector, carStopViewProvider, carStopApiServiceProvider, thirdPaymentApiServiceProvider, requestWeiXinBeanProvider, persisterProvider, payReqProvider);
  }
}
