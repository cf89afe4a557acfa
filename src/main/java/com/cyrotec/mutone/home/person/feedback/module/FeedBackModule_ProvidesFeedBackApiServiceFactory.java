/*
 * Dagger factory that gets a FeedBackApi by passing the Retrofit from its provider to
 * FeedBackModule.providesFeedBackApiService, which creates the Retrofit proxy. A null result is
 * refused with a NullPointerException carrying the non-@Nullable message.
 */
package com.cyrotec.mutone.home.person.feedback.module;

import com.cyrotec.mutone.home.person.feedback.api.FeedBackApi;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class FeedBackModule_ProvidesFeedBackApiServiceFactory implements Factory<FeedBackApi> {
  private final FeedBackModule module;

  private final Provider<Retrofit> retrofitProvider;

  public FeedBackModule_ProvidesFeedBackApiServiceFactory(FeedBackModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FeedBackApi get() {
    // This factory keeps nothing between calls, so each get() fetches Retrofit and asks the module
    // again.
    return Preconditions.checkNotNull(
        module.providesFeedBackApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FeedBackApi> create(FeedBackModule module, Provider<Retrofit> retrofitProvider) {
    return new FeedBackModule_ProvidesFeedBackApiServiceFactory(module, retrofitProvider);
  }
}
