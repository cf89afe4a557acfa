/*
 * Supplies the parking renewal presenter's dependencies: the view given to the constructor, two
 * API services backed by Retrofit, and new objects for the WeChat pay request. Every provider
 * carries FragmentScoped, so within one scoped component each dependency is created once and then
 * shared.
 */
package com.cyrotec.mutone.home.person.carstop.dagger;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.carstop.api.CarStopApiService;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopContract;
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
public class CarStopModule {

    private final CarStopContract.CarStopView mView;

    public CarStopModule(CarStopContract.CarStopView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public CarStopContract.CarStopView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public CarStopApiService providesCarStopApiService(Retrofit retrofit) {
        // retrofit.create builds a client from the interface annotations. Both services use the
        // same injected Retrofit.
        return retrofit.create(CarStopApiService.class);
    }

    @FragmentScoped
    @Provides
    public ThirdPaymentApiService providesThirdApiService(Retrofit retrofit) {
        return retrofit.create(ThirdPaymentApiService.class);
    }

    @FragmentScoped
    @Provides
    public RequestWeiXinBean provideRequestWeiXinBean() {
        // Because of the scope, the presenter's repeated WeChat requests reuse this one bean, and
        // the one PayReq below, instead of getting new ones.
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
        return new PayReq();
    }
}
