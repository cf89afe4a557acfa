/*
 * Dagger factory for FeedBackDetailApiService: each get takes a Retrofit from its provider and
 * hands it to the module's providesApiService, refusing a null result.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.di;

import com.cyrotec.mutone.dynamic_news.feedbackdetail.api.FeedBackDetailApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class FeedBackDetailApiServiceModule implements Factory<FeedBackDetailApiService> {
    private final FeedBackDetailModule module;
    private final Provider<Retrofit> retrofitProvider;

    public FeedBackDetailApiServiceModule(FeedBackDetailModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public FeedBackDetailApiService get() {
        // A null from the module throws NullPointerException with this message, since the provides
        // method is not marked Nullable; nothing is cached, so each get makes the module create a
        // new service.
        return Preconditions.checkNotNull(module.providesApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FeedBackDetailApiService> create(FeedBackDetailModule module, Provider<Retrofit> retrofitProvider) {
        return new FeedBackDetailApiServiceModule(module, retrofitProvider);
    }
}
