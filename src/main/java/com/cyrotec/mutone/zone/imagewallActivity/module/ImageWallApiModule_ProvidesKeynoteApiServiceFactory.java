/*
 * Factory that supplies ImageWallApiService by passing the Retrofit from its provider to
 * ImageWallModule's providesKeynoteApiService. Nothing is cached, so each get resolves Retrofit
 * and calls the module method again.
 */
package com.cyrotec.mutone.zone.imagewallActivity.module;

import com.cyrotec.mutone.zone.imagewallActivity.api.ImageWallApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ImageWallApiModule_ProvidesKeynoteApiServiceFactory implements Factory<ImageWallApiService> {
    private final ImageWallModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ImageWallApiModule_ProvidesKeynoteApiServiceFactory(ImageWallModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ImageWallApiService get() {
        // A null from the module method throws NullPointerException with this message instead of
        // reaching the presenter.
        return Preconditions.checkNotNull(module.providesKeynoteApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ImageWallApiService> create(ImageWallModule module, Provider<Retrofit> retrofitProvider) {
        return new ImageWallApiModule_ProvidesKeynoteApiServiceFactory(module, retrofitProvider);
    }
}
