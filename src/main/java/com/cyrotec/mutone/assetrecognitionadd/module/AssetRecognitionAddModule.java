/*
 * Returns the view it was built with from every provideAssetsIView call, and turns the graph's
 * Retrofit into an AssetRecognitionAddApiService.
 */
package com.cyrotec.mutone.assetrecognitionadd.module;

import com.cyrotec.mutone.assetrecognitionadd.api.AssetRecognitionAddApiService;
import com.cyrotec.mutone.assetrecognitionadd.mvp.AssetRecognitionAddContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the add-assets screen's view and its Retrofit API service to the presenter.
 */
@Module
public class AssetRecognitionAddModule {
    private final AssetRecognitionAddContract.AssetRecognitionAddView mView;

    /**
     * The view is stored as given; nothing here rejects null.
     */
    public AssetRecognitionAddModule(AssetRecognitionAddContract.AssetRecognitionAddView view) {
        this.mView = view;
    }

    @Provides
    AssetRecognitionAddContract.AssetRecognitionAddView provideAssetsIView() {
        return mView;
    }

    @Provides
    AssetRecognitionAddApiService provideAssetsApiService(Retrofit retrofit) {
        // Each call returns a new Retrofit proxy for the interface.
        return retrofit.create(AssetRecognitionAddApiService.class);
    }
}
