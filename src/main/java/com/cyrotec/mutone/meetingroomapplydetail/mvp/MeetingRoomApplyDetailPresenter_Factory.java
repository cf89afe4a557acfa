/*
 * Dagger factory for MeetingRoomApplyDetailPresenter. get builds a new presenter from the view and
 * API service providers, then runs the members injector on it. That injector calls setupPresenter,
 * so the view learns its presenter. Each get makes a new presenter.
 */
package com.cyrotec.mutone.meetingroomapplydetail.mvp;

import com.cyrotec.mutone.meetingroomapplydetail.api.MeetingRoomApplyDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MeetingRoomApplyDetailPresenter_Factory implements Factory<MeetingRoomApplyDetailPresenter> {
  private final MembersInjector<MeetingRoomApplyDetailPresenter> membersInjector;
  private final Provider<MeetingRoomApplyDetailContract.View2> viewProvider;
  private final Provider<MeetingRoomApplyDetailApiService> apiServiceProvider;

  public MeetingRoomApplyDetailPresenter_Factory(
      MembersInjector<MeetingRoomApplyDetailPresenter> membersInjector,
      Provider<MeetingRoomApplyDetailContract.View2> viewProvider,
      Provider<MeetingRoomApplyDetailApiService> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeetingRoomApplyDetailPresenter get() {
    // Members injection must follow construction: setupPresenter hands this presenter to the view,
    // and it needs both constructor fields already set.
    return MembersInjectors.injectMembers(membersInjector, new MeetingRoomApplyDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MeetingRoomApplyDetailPresenter> create(
      MembersInjector<MeetingRoomApplyDetailPresenter> membersInjector,
      Provider<MeetingRoomApplyDetailContract.View2> viewProvider,
      Provider<MeetingRoomApplyDetailApiService> apiServiceProvider) {
    return new MeetingRoomApplyDetailPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
