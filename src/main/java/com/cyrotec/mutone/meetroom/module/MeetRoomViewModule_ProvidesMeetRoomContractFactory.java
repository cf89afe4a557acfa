/*
 * Dagger factory for MeetRoomView. Each get returns the module's view and throws a
 * NullPointerException through Preconditions.checkNotNull if that view is null.
 */
package com.cyrotec.mutone.meetroom.module;

import com.cyrotec.mutone.meetroom.mvp.MeetRoomContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetRoomViewModule_ProvidesMeetRoomContractFactory implements Factory<MeetRoomContract.MeetRoomView> {
  private final MeetRoomModule module;

  public MeetRoomViewModule_ProvidesMeetRoomContractFactory(MeetRoomModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MeetRoomContract.MeetRoomView get() {
    return Preconditions.checkNotNull(module.providesMeetRoomContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetRoomContract.MeetRoomView> create(MeetRoomModule module) {
    return new MeetRoomViewModule_ProvidesMeetRoomContractFactory(module);
  }
}
