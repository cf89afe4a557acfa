/*
 * Builds a new OrderDeliveryPresenter for dependency injection on each get call. It takes one
 * value from each of six providers and passes them to the presenter's constructor in a fixed
 * order. It then runs the held members injector on the new instance and returns it. The providers
 * and injector are stored once and read again on every call, so each presenter gets whatever the
 * providers return at that moment. create is a static shorthand for the constructor.
 */
package com.cyrotec.mutone.order_delivery.mvp;

import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;
import org.simpleframework.xml.core.Persister;

public final class OrderDeliveryPresenterFactory implements Factory<OrderDeliveryPresenter> {
  private final MembersInjector<OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector;
  private final Provider<OrderDeliveryContract.OrderDeliveryContractIView> viewProvider;
  private final Provider<OrderDeliveryApiService> apiServiceProvider;
  private final Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider;
  private final Provider<RequestWeiXinBean> requestWeiXinBeanProvider;
  private final Provider<Persister> persisterProvider;
  private final Provider<PayReq> payReqProvider;

  public OrderDeliveryPresenterFactory(
      MembersInjector<OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector,
      Provider<OrderDeliveryContract.OrderDeliveryContractIView> viewProvider,
      Provider<OrderDeliveryApiService> apiServiceProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    // These asserts only run when the JVM has assertions enabled; with them off, a null provider
    // is stored and fails with NullPointerException on the first get instead.
    assert orderDeliveryPresenterMembersInjector != null;
    this.orderDeliveryPresenterMembersInjector = orderDeliveryPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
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
  public OrderDeliveryPresenter get() {
    // The constructor runs before the members injector, so anything the injector calls works on a
    // fully built presenter. The argument order has to match the presenter's constructor
    // parameters: view, order API, third payment API, RequestWeiXinBean, Persister, PayReq.
    return MembersInjectors.injectMembers(orderDeliveryPresenterMembersInjector, new OrderDeliveryPresenter(viewProvider.get(), apiServiceProvider.get(), thirdPaymentApiServiceProvider.get(), requestWeiXinBeanProvider.get(), persisterProvider.get(), payReqProvider.get()));
  }

  public static Factory<OrderDeliveryPresenter> create(
      MembersInjector<OrderDeliveryPresenter> orderDeliveryPresenterMembersInjector,
      Provider<OrderDeliveryContract.OrderDeliveryContractIView> viewProvider,
      Provider<OrderDeliveryApiService> apiServiceProvider,
      Provider<ThirdPaymentApiService> thirdPaymentApiServiceProvider,
      Provider<RequestWeiXinBean> requestWeiXinBeanProvider,
      Provider<Persister> persisterProvider,
      Provider<PayReq> payReqProvider) {
    // Same as calling the constructor; no instance is cached, so two create calls give two
    // independent factories.
    return new OrderDeliveryPresenterFactory(orderDeliveryPresenterMembersInjector, viewProvider, apiServiceProvider, thirdPaymentApiServiceProvider, requestWeiXinBeanProvider, persisterProvider, payReqProvider);
  }
}
