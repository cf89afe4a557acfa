/*
 * The view passed to the constructor is the only view the bindings ever return. The API service is
 * built from the Retrofit instance that the enclosing graph provides.
 */
package com.cyrotec.mutone.assetrecognitiondetail.module;

import com.cyrotec.mutone.assetrecognitiondetail.api.AssetRecognitionDetailApiService;
import com.cyrotec.mutone.assetrecognitiondetail.mvp.AssetRecognitionDetailContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the asset detail screen's view and its Retrofit API service to the presenter.
 */
@Module
public class AssetRecognitionDetailModule {
    private final AssetRecognitionDetailContract.AssetRecognitionDetailView mView;

    /**
     * A null view is accepted here, but it makes the view factory's get throw.
     */
    public AssetRecognitionDetailModule(AssetRecognitionDetailContract.AssetRecognitionDetailView view) {
        this.mView = view;
    }

    @Provides
    AssetRecognitionDetailContract.AssetRecognitionDetailView provideAssetsIView() {
        return mView;
    }

    /**
     * This method is unscoped, so Dagger calls it for each injection and retrofit.create builds a
     * new service object each time.
     */
    @Provides
    AssetRecognitionDetailApiService provideAssetsApiService(Retrofit retrofit) {
        return retrofit.create(AssetRecognitionDetailApiService.class);
    }
}
