/*
 * Fills the presenter field of MeetingRoomApplyDeatilActivity from a Dagger Provider that is held
 * from construction. Each injectMembers call asks that provider for a presenter and assigns it. A
 * null activity is rejected with a NullPointerException before the provider is touched.
 */
package com.cyrotec.mutone.meetingroomapplydetail;

import com.cyrotec.mutone.meetingroomapplydetail.mvp.MeetingRoomApplyDetailPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class MeetingRoomApplyDeatilActivity_MembersInjector implements MembersInjector<MeetingRoomApplyDeatilActivity> {
  private final Provider<MeetingRoomApplyDetailPresenter> presenterProvider;

  public MeetingRoomApplyDeatilActivity_MembersInjector(Provider<MeetingRoomApplyDetailPresenter> presenterProvider) {
    // The assert is checked only when Java assertions are enabled. Otherwise a null provider is
    // stored and fails later, at the first injectMembers call.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MeetingRoomApplyDeatilActivity> create(Provider<MeetingRoomApplyDetailPresenter> presenterProvider) {
    return new MeetingRoomApplyDeatilActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MeetingRoomApplyDeatilActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
