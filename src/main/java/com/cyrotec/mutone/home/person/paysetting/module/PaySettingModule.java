package com.cyrotec.mutone.home.person.paysetting.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class PaySettingModule {

    private final PaySettingContract.PaySettingContractView mView;

    /**
     * The view is kept without a null check; a null view fails only when the contract factory asks
     * for it.
     */
    public PaySettingModule(PaySettingContract.PaySettingContractView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public PaySettingContract.PaySettingContractView providePaySettingContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public PaySettingApiService providesPaySettingApiService(Retrofit retrofit) {
        // Retrofit builds the implementation from the interface's annotations.
        return retrofit.create(PaySettingApiService.class);
    }
}
