package com.cyrotec.mutone.qc.zxing.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;
import com.cyrotec.mutone.qc.zxing.mvp.ScanContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Supplies the screen's view and its API service to the presenter; the view is the fragment that the module is built with.
 */
@Module
public class ScanModule {

    private final ScanContract.ScanView mView;

    /**
     * The view is handed out unchanged. The generated factory throws on get() if it is null.
     */
    public ScanModule(ScanContract.ScanView view) {
        this.mView = view;
    }

    @FragmentScoped
    @Provides
    public ScanContract.ScanView providesScanContract() {
        return mView;
    }

    @FragmentScoped
    @Provides
    public ScanPayApi providesScanApiService(Retrofit retrofit) {
        // Retrofit builds the implementation. Within one component the scope keeps a single
        // instance.
        return retrofit.create(ScanPayApi.class);
    }
}
