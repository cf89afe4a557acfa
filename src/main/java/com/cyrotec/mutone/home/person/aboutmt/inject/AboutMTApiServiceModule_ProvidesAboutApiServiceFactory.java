/*
 * Supplies AboutMTApiService by passing a Retrofit from its provider to
 * AboutMTModule.providesAboutApiService. Each get() asks the module again and this class keeps
 * nothing, so any reuse of one service comes from scoping around it.
 */
package com.cyrotec.mutone.home.person.aboutmt.inject;

import com.cyrotec.mutone.home.person.aboutmt.api.AboutMTApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class AboutMTApiServiceModule_ProvidesAboutApiServiceFactory implements Factory<AboutMTApiService> {
  private final AboutMTModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AboutMTApiServiceModule_ProvidesAboutApiServiceFactory(AboutMTModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AboutMTApiService get() {
    // A null from the module throws a NullPointerException with this message, because the binding
    // is not marked @Nullable.
    return Preconditions.checkNotNull(
        module.providesAboutApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutMTApiService> create(AboutMTModule module, Provider<Retrofit> retrofitProvider) {
    return new AboutMTApiServiceModule_ProvidesAboutApiServiceFactory(module, retrofitProvider);
  }
}
