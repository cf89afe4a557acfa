/*
 * Fills the mPresenter field of MeetRoomActivity from a Dagger Provider that is held since
 * construction. A null activity is rejected with a NullPointerException; otherwise each
 * injectMembers call assigns whatever presenter the provider returns.
 */
package com.cyrotec.mutone.meetroom;

import com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeetRoomActivity_MembersInjector implements MembersInjector<MeetRoomActivity> {
  private final Provider<MeetRoomPresenter> presenterProvider;

  public MeetRoomActivity_MembersInjector(Provider<MeetRoomPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetRoomActivity> create(Provider<MeetRoomPresenter> presenterProvider) {
    return new MeetRoomActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetRoomActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = presenterProvider.get();
  }
}
