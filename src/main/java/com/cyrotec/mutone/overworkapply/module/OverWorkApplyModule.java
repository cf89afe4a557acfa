/*
 * Gives the overtime request graph its view and an API service; neither binding is scoped, so each
 * request for the service has Retrofit create a new one.
 */
package com.cyrotec.mutone.overworkapply.module;

import com.cyrotec.mutone.overworkapply.api.OverWorkApplyApiService;
import com.cyrotec.mutone.overworkapply.mvp.OverWorkApplyContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the overtime request's view and its Retrofit API service to the presenter.
 */
@Module
public class OverWorkApplyModule {
    /**
     * Set once by whoever builds the module; provideContract returns this same object.
     */
    private final OverWorkApplyContract.OverWorkApplyIView mView;

    public OverWorkApplyModule(OverWorkApplyContract.OverWorkApplyIView view) {
        this.mView = view;
    }

    @Provides
    OverWorkApplyContract.OverWorkApplyIView provideContract() {
        return mView;
    }

    @Provides
    OverWorkApplyApiService providesApiService(Retrofit retrofit) {
        return retrofit.create(OverWorkApplyApiService.class);
    }
}
