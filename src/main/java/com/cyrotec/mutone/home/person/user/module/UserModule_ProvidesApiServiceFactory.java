/*
 * Dagger factory for UserApiService. On each get() it takes a Retrofit from the provider and lets
 * UserModule create the service interface from it.
 */
package com.cyrotec.mutone.home.person.user.module;

import com.cyrotec.mutone.home.person.user.api.UserApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class UserModule_ProvidesApiServiceFactory implements Factory<UserApiService> {
  private final UserModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UserModule_ProvidesApiServiceFactory(UserModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    // These asserts run only when Java assertions are enabled; without them, a null provider first
    // fails inside get().
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApiService get() {
    // The Retrofit provider is asked first, then the module. A null service is turned into a
    // NullPointerException, because the binding is not @Nullable.
    return Preconditions.checkNotNull(
        module.providesApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserApiService> create(UserModule module, Provider<Retrofit> retrofitProvider) {
    return new UserModule_ProvidesApiServiceFactory(module, retrofitProvider);
  }
}
