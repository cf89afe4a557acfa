/*
 * Dagger factory for PersonApiService. get takes a Retrofit from the provider and lets
 * PersonModule create the service. Nothing is cached here, so every get calls the module again.
 */
package com.cyrotec.mutone.home.person.person.module;

import com.cyrotec.mutone.home.person.person.api.PersonApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class PersonModule_ProvideApiServiceFactory implements Factory<PersonApiService> {
  private final PersonModule module;

  private final Provider<Retrofit> retrofitProvider;

  public PersonModule_ProvideApiServiceFactory(PersonModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PersonApiService get() {
    // If the module answers null, this throws a NullPointerException with the message below
    // instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PersonApiService> create(PersonModule module, Provider<Retrofit> retrofitProvider) {
    return new PersonModule_ProvideApiServiceFactory(module, retrofitProvider);
  }
}
