/*
 * Dagger factory for the booking detail API service. get asks the Retrofit provider for an
 * instance and passes it to MeetingRoomApplyDetailModule.provideMeetingRoomApplyDetailApiService.
 * Nothing is cached here, so each get makes a new service through Retrofit.create.
 */
package com.cyrotec.mutone.meetingroomapplydetail.module;

import com.cyrotec.mutone.meetingroomapplydetail.api.MeetingRoomApplyDetailApiService;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

public final class MeetingRoomApplyDetailApiModule_ProvideMeetingRoomApplyDetailApiServiceFactory implements Factory<MeetingRoomApplyDetailApiService> {
  private final MeetingRoomApplyDetailModule module;
  private final Provider<Retrofit> retrofitProvider;

  public MeetingRoomApplyDetailApiModule_ProvideMeetingRoomApplyDetailApiServiceFactory(MeetingRoomApplyDetailModule module, Provider<Retrofit> retrofitProvider) {
    assert module != null;
    this.module = module;
    assert retrofitProvider != null;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeetingRoomApplyDetailApiService get() {
    // checkNotNull enforces Dagger's rule that a @Provides method not marked @Nullable may not
    // return null; a null result throws here with this message.
    return Preconditions.checkNotNull(module.provideMeetingRoomApplyDetailApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingRoomApplyDetailApiService> create(MeetingRoomApplyDetailModule module, Provider<Retrofit> retrofitProvider) {
    return new MeetingRoomApplyDetailApiModule_ProvideMeetingRoomApplyDetailApiServiceFactory(module, retrofitProvider);
  }
}
