package com.cyrotec.mutone.benefitfood.benefitfoodsend.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.api.BenefitFoodSendApi;
import com.cyrotec.mutone.benefitfood.benefitfoodsend.mvp.BenefitFoodSendContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class BenefitFoodSendModule {

    /**
     * Stored as given; a null view only fails when the contract factory checks it.
     */
    private final BenefitFoodSendContract.BenefitFoodSendContractView mView;

    public BenefitFoodSendModule(BenefitFoodSendContract.BenefitFoodSendContractView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public BenefitFoodSendContract.BenefitFoodSendContractView providesContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public BenefitFoodSendApi providesApiService(Retrofit retrofit) {
        // Scoped, so the balance and transfer calls share one Retrofit proxy per component.
        return retrofit.create(BenefitFoodSendApi.class);
    }
}
