/*
 * Dagger factory for the booking screen's View2. Each get returns the view that
 * MeetingRoomApplyDetailModule was built with. A null view throws a NullPointerException through
 * Preconditions.checkNotNull, because the provides method is not @Nullable.
 */
package com.cyrotec.mutone.meetingroomapplydetail.module;

import com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MeetingRoomApplyDetailViewModule_ProvideMeetingRoomApplyDetailIViewFactory implements Factory<MeetingRoomApplyDetailContract.View2> {
  private final MeetingRoomApplyDetailModule module;

  public MeetingRoomApplyDetailViewModule_ProvideMeetingRoomApplyDetailIViewFactory(MeetingRoomApplyDetailModule module) {
    // Checked only when Java assertions are enabled.
    assert module != null;
    this.module = module;
  }

  @Override
  public MeetingRoomApplyDetailContract.View2 get() {
    return Preconditions.checkNotNull(module.provideMeetingRoomApplyDetailIView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeetingRoomApplyDetailContract.View2> create(MeetingRoomApplyDetailModule module) {
    return new MeetingRoomApplyDetailViewModule_ProvideMeetingRoomApplyDetailIViewFactory(module);
  }
}
