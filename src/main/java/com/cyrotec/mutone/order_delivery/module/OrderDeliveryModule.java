/*
 * Holds the view passed in at construction and provides it together with both Retrofit services,
 * the WeChat request bean, the XML Persister and a PayReq. Every provider is @FragmentScoped, so
 * within one component each object is made once and shared. The presenter therefore refills the
 * same request bean and PayReq for each WeChat order.
 */
package com.cyrotec.mutone.order_delivery.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.order_delivery.api.OrderDeliveryApiService;
import com.cyrotec.mutone.order_delivery.mvp.OrderDeliveryContract;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.Module;
import dagger.Provides;
import org.simpleframework.xml.core.Persister;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API services to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class OrderDeliveryModule {

    private final OrderDeliveryContract.OrderDeliveryContractIView mView;

    public OrderDeliveryModule(OrderDeliveryContract.OrderDeliveryContractIView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public OrderDeliveryContract.OrderDeliveryContractIView providesOrderDeliveryContract() {
        // Returns the view passed to the constructor; the constructor does not check it for null.
        return mView;
    }

    @FragmentScoped
    @Provides
    public OrderDeliveryApiService providesOrderApiService(Retrofit retrofit) {
        // Retrofit builds a proxy that turns the interface's annotations into HTTP calls.
        return retrofit.create(OrderDeliveryApiService.class);
    }

    @FragmentScoped
    @Provides
    public ThirdPaymentApiService providesThirdApiService(Retrofit retrofit) {
        return retrofit.create(ThirdPaymentApiService.class);
    }

    @FragmentScoped
    @Provides
    public RequestWeiXinBean provideRequestWeiXinBean() {
        // A single empty bean per component, which the presenter fills again for each WeChat
        // order.
        return new RequestWeiXinBean();
    }

    @FragmentScoped
    @Provides
    public Persister providePersister() {
        return new Persister();
    }

    @FragmentScoped
    @Provides
    public PayReq providePayReq() {
        // One PayReq per component, which the WeChat prepay step refills and hands back to the
        // view.
        return new PayReq();
    }
}
