/*
 * Supplies MealComponent with the meal screen's view, three Retrofit-built API services and three
 * newly constructed helper objects. Every provider is FragmentScoped, so one component instance
 * hands out the same object each time it is asked. The view arrives through the constructor, so
 * the module has to be created by hand with it and passed in when the component is built.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.mealsupplment.api.MealApiService;
import com.cyrotec.mutone.mealsupplment.mvp.MealContract;
import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;
import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;
import com.cyrotec.mutone.thirdpayment.weixin.RequestWeiXinBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import dagger.Module;
import dagger.Provides;

import org.simpleframework.xml.core.Persister;

import retrofit2.Retrofit;

@Module
public class MealPresenterModule {

    private final MealContract.MCIView mMCIView;

    public MealPresenterModule(MealContract.MCIView mCIView) {
        mMCIView = mCIView;
    }

    @FragmentScoped
    @Provides
    public MealContract.MCIView providesMealContract() {
        return mMCIView;
    }

    /**
     * Retrofit.create returns a proxy implementing the interface. Retrofit itself is not provided
     * here, so it must be bound in the parent graph.
     */
    @FragmentScoped
    @Provides
    public MealApiService providesMealApiService(Retrofit retrofit) {
        return retrofit.create(MealApiService.class);
    }

    @FragmentScoped
    @Provides
    public RechargeApiService provideRechargeApiService(Retrofit retrofit) {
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
    public PayReq providePayReq(){
        return new PayReq();
    }

}
