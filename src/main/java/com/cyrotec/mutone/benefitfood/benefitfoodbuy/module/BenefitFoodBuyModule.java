/*
 * Dagger module for the benefit-meal purchase screen. It supplies the view it was built with, two
 * Retrofit services and newly built payment helper objects. Every method is FragmentScoped, so
 * within one component each object is created once and then shared.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.api.BenefitFoodBuyApi;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyContract;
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
public class BenefitFoodBuyModule {

    /**
     * Held for the life of the component; provideIView returns this same reference, and its
     * factory throws when the reference is null.
     */
    private final BenefitFoodBuyContract.BuyView mView;

    public BenefitFoodBuyModule(BenefitFoodBuyContract.BuyView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public BenefitFoodBuyContract.BuyView provideIView() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public BenefitFoodBuyApi provideApiService(Retrofit retrofit) {
        // retrofit.create builds the implementation of the interface; because of the scope there
        // is one instance per component, not one per request.
        return retrofit.create(BenefitFoodBuyApi.class);
    }

    @FragmentScoped
    @Provides
    public ThirdPaymentApiService providesThirdApi(Retrofit retrofit) {
        return retrofit.create(ThirdPaymentApiService.class);
    }

    @FragmentScoped
    @Provides
    public RequestWeiXinBean provideRequestWeiXinBean() {
        // A new object for each component; since the binding is scoped, every consumer in that
        // component gets the same mutable instance.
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
