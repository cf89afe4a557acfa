/*
 * Supplies AppTripDetailApiService by passing the Retrofit from retrofitProvider to
 * AppTripDetailModule.provideApiService.
 */
package com.cyrotec.mutone.apptripdetail.module;

import com.cyrotec.mutone.apptripdetail.api.AppTripDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AppTripDetailApiServiceModule implements Factory<AppTripDetailApiService> {
  private final AppTripDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public AppTripDetailApiServiceModule(AppTripDetailModule module, Provider<Retrofit> retrofitProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppTripDetailApiService get() {
    // Every get() asks the module again and nothing is cached. A null service from the module
    // throws NullPointerException carrying this message rather than reaching the presenter.
    return Preconditions.checkNotNull(module.provideApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppTripDetailApiService> provideApiService(AppTripDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new AppTripDetailApiServiceModule(module, retrofitProvider);
  }
}
