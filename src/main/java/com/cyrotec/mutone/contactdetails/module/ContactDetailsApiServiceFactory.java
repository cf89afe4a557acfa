/*
 * Supplies the ContactDetailsApiService by taking a Retrofit instance from its provider and
 * passing it to the module's provider method on each get(). Preconditions.checkNotNull turns a
 * null result from the module into a NullPointerException with the given message, so get() never
 * returns null.
 */
package com.cyrotec.mutone.contactdetails.module;

import com.cyrotec.mutone.contactdetails.api.ContactDetailsApiService;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactDetailsApiServiceFactory implements Factory<ContactDetailsApiService> {
  private final ContactDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ContactDetailsApiServiceFactory(ContactDetailsModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactDetailsApiService get() {
    return Preconditions.checkNotNull(
        module.providesContactDetailsApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactDetailsApiService> create(ContactDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactDetailsApiServiceFactory(module, retrofitProvider);
  }
}
