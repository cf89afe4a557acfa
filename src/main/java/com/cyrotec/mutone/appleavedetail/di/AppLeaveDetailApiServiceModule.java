/*
 * A Dagger Factory that hands out the leave detail's API service by passing the Retrofit instance
 * from retrofitProvider to AppLeaveDetailModule.provideApiService. It keeps only the module and
 * the provider, so every get() asks both again and caches no service.
 */
package com.cyrotec.mutone.appleavedetail.di;

import com.cyrotec.mutone.appleavedetail.api.AppLeaveDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppLeaveDetailApiServiceModule implements Factory<AppLeaveDetailApiService> {
  private final AppLeaveDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppLeaveDetailApiServiceModule(AppLeaveDetailModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppLeaveDetailApiService get() {
    // Dagger's checkNotNull throws a NullPointerException carrying this message if the module
    // returns null.
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppLeaveDetailApiService> provideApiService(AppLeaveDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new AppLeaveDetailApiServiceModule(module, retrofitProvider);
  }
}
