package com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.api.BenefitOrderDetailApiService;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.benefitorderdetail.mvp.BenefitFoodOrderDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class BenefitOrderDetailModule {

    /**
     * Kept as given, null included; a null view only fails when the factory's not-null check runs.
     */
    private final BenefitFoodOrderDetailContract.BenefitOrderDetailView mView;

    public BenefitOrderDetailModule(BenefitFoodOrderDetailContract.BenefitOrderDetailView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public BenefitFoodOrderDetailContract.BenefitOrderDetailView providesBenefitOrderDetailContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public BenefitOrderDetailApiService providesOrderDetailApiService(Retrofit retrofit) {
        // Retrofit builds the service proxy; because the binding is scoped, one proxy is reused
        // within a component.
        return retrofit.create(BenefitOrderDetailApiService.class);
    }
}
