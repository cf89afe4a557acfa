/*
 * Factory that supplies DynamicDetailApiService by passing the Retrofit from its provider to the
 * module's provideDynamicDetailApiService. Each get resolves Retrofit and calls the module again
 * without caching.
 */
package com.cyrotec.mutone.zone.dynamicdetails.inject;

import com.cyrotec.mutone.zone.dynamicdetails.api.DynamicDetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DynamicDetailModule_ProvideDynamicDetailApiServiceFactory implements Factory<DynamicDetailApiService> {
    private final DynamicDetailModule module;
    private final Provider<Retrofit> retrofitProvider;

    public DynamicDetailModule_ProvideDynamicDetailApiServiceFactory(DynamicDetailModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public DynamicDetailApiService get() {
        // A null from the module method throws NullPointerException with this message instead of
        // reaching the presenter.
        return Preconditions.checkNotNull(module.provideDynamicDetailApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DynamicDetailApiService> create(DynamicDetailModule module, Provider<Retrofit> retrofitProvider) {
        return new DynamicDetailModule_ProvideDynamicDetailApiServiceFactory(module, retrofitProvider);
    }
}
