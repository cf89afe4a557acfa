package com.cyrotec.mutone.benefitfood.benefitfoodorder.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.api.BenefitFoodOrderApiService;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class BenefitFoodOrderModule {

    /**
     * Stored unchecked; a null only fails later in the provider factory's not-null check.
     */
    private final BenefitFoodOrderContract.BenefitFoodOrderView mView;

    public BenefitFoodOrderModule(BenefitFoodOrderContract.BenefitFoodOrderView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public BenefitFoodOrderContract.BenefitFoodOrderView providesBenefitFoodOrderContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public BenefitFoodOrderApiService providesBenefitFoodOrderApiService(Retrofit retrofit) {
        // Scoped, so one Retrofit proxy serves every request made through this component.
        return retrofit.create(BenefitFoodOrderApiService.class);
    }
}
