package com.cyrotec.mutone.zone.imagewallActivity.module;

import com.cyrotec.mutone.zone.imagewallActivity.api.ImageWallApiService;
import com.cyrotec.mutone.zone.imagewallActivity.mvp.ImageWallContract;

import dagger.Module;
import dagger.Provides;

import retrofit2.Retrofit;

/**
 * Hands the screen's view to the presenter graph and builds the Retrofit services its presenter calls.
 */
@Module
public class ImageWallModule {

    /**
     * Held as given. A null view is accepted here and is only rejected when the provider method's
     * result is checked.
     */
    private final ImageWallContract.View2 mView;

    public ImageWallModule(ImageWallContract.View2 view) {
        this.mView = view;
    }

    @Provides
    public ImageWallContract.View2 provideKeynoteContract() {
        return mView;
    }

    @Provides
    public ImageWallApiService providesKeynoteApiService(Retrofit retrofit) {
        // Each call creates a new service proxy from the supplied Retrofit. Requests go to the
        // absolute URLs in ImageWallApiService.
        return retrofit.create(ImageWallApiService.class);
    }
}
