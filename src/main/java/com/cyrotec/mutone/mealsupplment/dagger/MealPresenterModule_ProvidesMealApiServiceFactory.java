/*
 * Produces the MealApiService by feeding the Retrofit from retrofitProvider into
 * MealPresenterModule.providesMealApiService. Both the module and the provider are held for the
 * factory's lifetime.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import com.cyrotec.mutone.mealsupplment.api.MealApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MealPresenterModule_ProvidesMealApiServiceFactory implements Factory<MealApiService> {
    private final MealPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MealPresenterModule_ProvidesMealApiServiceFactory(MealPresenterModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public MealApiService get() {
        // Each get pulls Retrofit again and asks the module for a service; a null return becomes a
        // NullPointerException.
        return Preconditions.checkNotNull(module.providesMealApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MealApiService> create(MealPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new MealPresenterModule_ProvidesMealApiServiceFactory(module, retrofitProvider);
    }
}
