/*
 * Creates the ThirdPaymentApiService by handing the Retrofit from retrofitProvider to
 * MealPresenterModule.providesThirdApiService. Both dependencies are set once, in the constructor.
 */
package com.cyrotec.mutone.mealsupplment.dagger;

import com.cyrotec.mutone.thirdpayment.api.ThirdPaymentApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MealPresenterModule_ProvidesThirdApiServiceFactory implements Factory<ThirdPaymentApiService> {
    private final MealPresenterModule module;
    private final Provider<Retrofit> retrofitProvider;

    public MealPresenterModule_ProvidesThirdApiServiceFactory(MealPresenterModule module, Provider<Retrofit> retrofitProvider) {
        assert module != null;
        this.module = module;
        assert retrofitProvider != null;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public ThirdPaymentApiService get() {
        // Retrofit is fetched from its provider on every call, before the module runs, and a null
        // service throws NullPointerException with the message below.
        return Preconditions.checkNotNull(module.providesThirdApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ThirdPaymentApiService> create(MealPresenterModule module, Provider<Retrofit> retrofitProvider) {
        return new MealPresenterModule_ProvidesThirdApiServiceFactory(module, retrofitProvider);
    }
}
