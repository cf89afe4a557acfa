package com.cyrotec.mutone.home.pay.inner.benefitfood.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.pay.inner.benefitfood.api.BenefitFoodApiService;
import com.cyrotec.mutone.home.pay.inner.benefitfood.mvp.BenefitFoodContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class BenefitFoodModule {

    private final BenefitFoodContract.BenefitFoodView mView;

    /**
     * The view is stored unchecked. A null view only fails once the view binding is requested.
     */
    public BenefitFoodModule(BenefitFoodContract.BenefitFoodView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public BenefitFoodContract.BenefitFoodView providesBenefitFoodContract() {
        return mView;
    }

    /**
     * This binding is scoped, so one component instance builds the Retrofit proxy once and hands
     * the same service to every injection.
     */
    @FragmentScoped
    @Provides
    public BenefitFoodApiService providesBenefitFoodApiService(Retrofit retrofit) {
        return retrofit.create(BenefitFoodApiService.class);
    }
}
