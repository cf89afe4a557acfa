package com.cyrotec.mutone.specialcoupons.activate.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.specialcoupons.activate.api.ActivateCouponsApiService;
import com.cyrotec.mutone.specialcoupons.activate.mvp.ActivateCouponsContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class ActivateCouponsModule {

    private final ActivateCouponsContract.ActivateCouponsContractIView mView;

    /**
     * Every request for the view returns this one instance, so one module serves one screen.
     */
    public ActivateCouponsModule(ActivateCouponsContract.ActivateCouponsContractIView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public ActivateCouponsContract.ActivateCouponsContractIView provideBenefitFoodBuyIView() {
        return mView;
    }

    /**
     * Built from the parent graph's Retrofit, once per component because of the scope.
     */
    @FragmentScoped
    @Provides
    public ActivateCouponsApiService provideActivateCouponsApiService(Retrofit retrofit) {
        return retrofit.create(ActivateCouponsApiService.class);
    }
}
