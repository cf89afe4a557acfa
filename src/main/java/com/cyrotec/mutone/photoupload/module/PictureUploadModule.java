/*
 * Returns the view given to its constructor from provideView, and builds PictureUploadApiService
 * from the injected Retrofit in provideApiService.
 */
package com.cyrotec.mutone.photoupload.module;

import com.cyrotec.mutone.photoupload.api.PictureUploadApiService;
import com.cyrotec.mutone.photoupload.contract.PictureUploadContract;
import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;

/**
 * Hands the picture upload screen's view and its Retrofit API service to the presenter.
 */
@Module
public class PictureUploadModule {
    private final PictureUploadContract.PictureUploadView mView;

    public PictureUploadModule(PictureUploadContract.PictureUploadView view) {
        this.mView = view;
    }

    @Provides
    PictureUploadContract.PictureUploadView provideView() {
        return mView;
    }

    @Provides
    PictureUploadApiService provideApiService(Retrofit retrofit) {
        // retrofit.create builds a proxy implementing the interface from its annotations.
        return retrofit.create(PictureUploadApiService.class);
    }
}
