/*
 * Dagger factory for MeetRoomPresenter. Each get constructs a new presenter from the view and API
 * service providers, then runs the members injector, which calls setupPresenter so the view
 * receives this presenter.
 */
package com.cyrotec.mutone.meetroom.mvp;

import com.cyrotec.mutone.meetroom.api.MeetRoomApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class MeetRoomPresenter_Factory implements Factory<MeetRoomPresenter> {
  private final MembersInjector<MeetRoomPresenter> membersInjector;
  private final Provider<MeetRoomContract.MeetRoomView> viewProvider;
  private final Provider<MeetRoomApiService> apiServiceProvider;

  public MeetRoomPresenter_Factory(
      MembersInjector<MeetRoomPresenter> membersInjector,
      Provider<MeetRoomContract.MeetRoomView> viewProvider,
      Provider<MeetRoomApiService> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MeetRoomPresenter get() {
    // Injection comes after construction because setupPresenter hands the presenter to the view
    // and relies on its fields already being set.
    return MembersInjectors.injectMembers(membersInjector, new MeetRoomPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<MeetRoomPresenter> create(
      MembersInjector<MeetRoomPresenter> membersInjector,
      Provider<MeetRoomContract.MeetRoomView> viewProvider,
      Provider<MeetRoomApiService> apiServiceProvider) {
    return new MeetRoomPresenter_Factory(membersInjector, viewProvider, apiServiceProvider);
  }
}
