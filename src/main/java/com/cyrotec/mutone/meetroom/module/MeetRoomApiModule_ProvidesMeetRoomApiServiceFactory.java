/*
 * Dagger factory for MeetRoomApiService. get passes the Retrofit from its provider to
 * MeetRoomModule.providesMeetRoomApiService. Nothing is cached, so each get makes a new service
 * through Retrofit.create.
 */
package com.cyrotec.mutone.meetroom.module;

import com.cyrotec.mutone.meetroom.api.MeetRoomApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MeetRoomApiModule_ProvidesMeetRoomApiServiceFactory implements Factory<MeetRoomApiService> {
  private final MeetRoomModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MeetRoomApiModule_ProvidesMeetRoomApiServiceFactory(MeetRoomModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetRoomApiService get() {
    // A null result from the provides method throws a NullPointerException here with this message.
    return Preconditions.checkNotNull(module.providesMeetRoomApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetRoomApiService> create(MeetRoomModule module, Provider<Retrofit> retrofitProvider) {
    return new MeetRoomApiModule_ProvidesMeetRoomApiServiceFactory(module, retrofitProvider);
  }
}
