/*
 * Dagger factory that gets a UserChangeApiService by passing the Retrofit from its provider to
 * UserChangeModule.providesApiService, which creates the Retrofit proxy. A null result is refused
 * with a NullPointerException carrying the non-@Nullable message.
 */
package com.cyrotec.mutone.home.person.changeusermsg.module;

import com.cyrotec.mutone.home.person.changeusermsg.api.UserChangeApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserChangeModule_ProvidesApiServiceFactory implements Factory<UserChangeApiService> {
  private final UserChangeModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserChangeModule_ProvidesApiServiceFactory(UserChangeModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserChangeApiService get() {
    // This factory keeps nothing between calls, so each get() fetches Retrofit and asks the module
    // again.
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserChangeApiService> create(UserChangeModule module, Provider<Retrofit> retrofitProvider) {
    return new UserChangeModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
