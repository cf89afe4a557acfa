/*
 * Also supplies the WeChat helpers: the third-party payment service from the same Retrofit, a
 * RequestWeiXinBean, an XML Persister and a PayReq. Every binding is @FragmentScoped, so within
 * one component the presenter gets one instance of each and reuses it across requests.
 */
package com.cyrotec.mutone.recharge.recharge.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeContract;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;
import dagger.Module;
import dagger.Provides;
import org.simpleframework.xml.core.Persister;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class RechargeModule {

    private final RechargeContract.RechargeContractIView mView;

    public RechargeModule(RechargeContract.RechargeContractIView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public RechargeContract.RechargeContractIView provideRechargeIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public RechargeApiService provideRechargeApiService(Retrofit retrofit) {
        // Both services come from the injected Retrofit, so they share its base URL and
        // converters.
        return retrofit.create(RechargeApiService.class);
    }

    @FragmentScoped
    @Provides
    public ThirdPaymentApiService providesThirdApiService(Retrofit retrofit) {
        return retrofit.create(ThirdPaymentApiService.class);
    }

    @FragmentScoped
    @Provides
    public RequestWeiXinBean provideRequestWeiXinBean() {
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
        // This single scoped PayReq is passed to every WeChat prepay request the presenter makes.
        return new PayReq();
    }
}
