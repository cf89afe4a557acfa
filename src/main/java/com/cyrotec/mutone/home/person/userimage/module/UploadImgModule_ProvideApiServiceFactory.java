/*
 * Dagger factory for UploadImgApiService. On each get() it takes a Retrofit from the provider and
 * lets UploadImgModule create the service interface from it.
 */
package com.cyrotec.mutone.home.person.userimage.module;

import com.cyrotec.mutone.home.person.userimage.api.UploadImgApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UploadImgModule_ProvideApiServiceFactory implements Factory<UploadImgApiService> {
  private final UploadImgModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UploadImgModule_ProvideApiServiceFactory(UploadImgModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    // This assert, like the one above it, runs only when Java assertions are enabled.
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadImgApiService get() {
    // The Retrofit provider is asked first, then the module. A null result becomes a
    // NullPointerException, because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadImgApiService> create(UploadImgModule module, Provider<Retrofit> retrofitProvider) {
    return new UploadImgModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
