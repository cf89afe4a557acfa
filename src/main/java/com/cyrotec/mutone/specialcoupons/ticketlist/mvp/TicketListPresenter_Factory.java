/*
 * Builds a new TicketListPresenter on every get. It pulls the view and the API service from their
 * providers and calls the constructor, then passes the instance through the members injector,
 * which calls setupPresenter, and returns it. This fixes the order: constructor first, then
 * setPresenter on the view. The factory keeps no instance, so whether a presenter is shared is
 * left to the component's scoping. The asserts check the three providers only when assertions are
 * enabled.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist.mvp;

import com.cyrotec.mutone.specialcoupons.ticketlist.api.TicketListApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class TicketListPresenter_Factory implements Factory<TicketListPresenter> {
  private final MembersInjector<TicketListPresenter> ticketListPresenterMembersInjector;
  private final Provider<TicketListContract.TicketListContractIView> viewProvider;
  private final Provider<TicketListApiService> apiServiceProvider;

  public TicketListPresenter_Factory(
      MembersInjector<TicketListPresenter> ticketListPresenterMembersInjector,
      Provider<TicketListContract.TicketListContractIView> viewProvider,
      Provider<TicketListApiService> apiServiceProvider) {
    assert ticketListPresenterMembersInjector != null;
    this.ticketListPresenterMembersInjector = ticketListPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public TicketListPresenter get() {
    return MembersInjectors.injectMembers(ticketListPresenterMembersInjector, new TicketListPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<TicketListPresenter> create(
      MembersInjector<TicketListPresenter> ticketListPresenterMembersInjector,
      Provider<TicketListContract.TicketListContractIView> viewProvider,
      Provider<TicketListApiService> apiServiceProvider) {
    return new TicketListPresenter_Factory(ticketListPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
