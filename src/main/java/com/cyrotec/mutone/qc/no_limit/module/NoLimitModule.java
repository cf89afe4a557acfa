package com.cyrotec.mutone.qc.no_limit.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.qc.no_limit.mvp.NoLimitContract;
import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class NoLimitModule {

    private final NoLimitContract.NoLimitView mView;

    public NoLimitModule(NoLimitContract.NoLimitView view) {
        this.mView = view;
    }

    /**
     * Scoped, so within one component every consumer gets the view given to the constructor.
     */
    @FragmentScoped
    @Provides
    public NoLimitContract.NoLimitView providesNoLimitContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public ScanPayApi providesScanApiService(Retrofit retrofit) {
        return retrofit.create(ScanPayApi.class);
    }
}
