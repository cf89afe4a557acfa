/*
 * Keeps the view handed to its constructor and returns that same object from provideContract,
 * while providesApiService turns the injected Retrofit into an OverWorkApplyDetailApiService.
 */
package com.cyrotec.mutone.overworkapplydetail.inject;

import com.cyrotec.mutone.overworkapplydetail.api.OverWorkApplyDetailApiService;
import com.cyrotec.mutone.overworkapplydetail.mvp.OverWorkApplyDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the overtime detail's view and its Retrofit API service to the presenter.
 */
@Module
public class OverWorkApplyDetailModule {
    private final OverWorkApplyDetailContract.ContractView mView;

    public OverWorkApplyDetailModule(OverWorkApplyDetailContract.ContractView view) {
        this.mView = view;
    }

    @Provides
    OverWorkApplyDetailContract.ContractView provideContract() {
        return mView;
    }

    @Provides
    OverWorkApplyDetailApiService providesApiService(Retrofit retrofit) {
        // retrofit.create builds a proxy implementation from the interface's annotations.
        return retrofit.create(OverWorkApplyDetailApiService.class);
    }
}
