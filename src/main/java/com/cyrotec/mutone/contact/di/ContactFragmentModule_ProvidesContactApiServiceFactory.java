/*
 * Produces ContactApiService for Dagger by passing the provided Retrofit to the module's
 * providesContactApiService. That method calls retrofit.create on every call, so each get here
 * returns a new service object. A null result throws with the message below instead of reaching
 * the screens.
 */
package com.cyrotec.mutone.contact.di;

import com.cyrotec.mutone.contact.api.ContactApiService;
import com.cyrotec.mutone.contact.module.ContactFragmentModule;
import javax.inject.Provider;
import retrofit2.Retrofit;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContactFragmentModule_ProvidesContactApiServiceFactory implements Factory<ContactApiService> {
  private final ContactFragmentModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * These asserts run only when assertions are enabled.
   */
  public ContactFragmentModule_ProvidesContactApiServiceFactory(ContactFragmentModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ContactApiService get() {
    return Preconditions.checkNotNull(
        module.providesContactApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactApiService> create(ContactFragmentModule module, Provider<Retrofit> retrofitProvider) {
    return new ContactFragmentModule_ProvidesContactApiServiceFactory(module, retrofitProvider);
  }
}
