/*
 * Both provider methods carry FragmentScoped, the scope of PunchcardComponent, so within one
 * component the view and the API service are each provided as a single instance.
 */
package com.cyrotec.mutone.punchcard.di;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.punchcard.api.PunchcardApiService;
import com.cyrotec.mutone.punchcard.mvp.PunchcardContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Supplies the screen's view (the fragment the module is built with) and its API service.
 */
@Module
public class PunchcardFragmentModule {

    private final PunchcardContract.PunchcardContractView mView;

    public PunchcardFragmentModule(PunchcardContract.PunchcardContractView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public PunchcardContract.PunchcardContractView provideContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public PunchcardApiService providesApiService(Retrofit retrofit) {
        // retrofit.create builds a proxy implementation from PunchcardApiService's annotations.
        return retrofit.create(PunchcardApiService.class);
    }
}
