/*
 * Builds a RechargeApiService by passing the Retrofit taken from its provider to
 * MealPresenterModule.provideRechargeApiService. Both dependencies are fixed at construction.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import com.cyrotec.mutone.recharge.recharge.api.RechargeApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MealPresenterModule_ProvideRechargeApiServiceFactory implements Factory<RechargeApiService> {
    private final MealPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MealPresenterModule_ProvideRechargeApiServiceFactory(MealPresenterModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public RechargeApiService get() {
        // The Retrofit provider is read on every call, before the module builds the service, and a
        // null service throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.provideRechargeApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RechargeApiService> create(MealPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new MealPresenterModule_ProvideRechargeApiServiceFactory(module, retrofitProvider);
    }
}
