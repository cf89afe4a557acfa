/*
 * Dagger factory that builds a ReturnTicketPresenter on each get(): it pulls a view and an API
 * service from their providers, calls the constructor, then runs the members injector so
 * setupPresenter links the presenter to the view before it is returned.
 */
package com.cyrotec.mutone.orderticket.mvp.presenter;

import com.cyrotec.mutone.orderticket.api.OrderTicketApiService;
import com.cyrotec.mutone.orderticket.mvp.contract.ReturnTicketContract;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ReturnTicketPresenter_Factory implements Factory<ReturnTicketPresenter> {
  private final MembersInjector<ReturnTicketPresenter> returnTicketPresenterMembersInjector;
  private final Provider<ReturnTicketContract.View> viewProvider;
  private final Provider<OrderTicketApiService> apiServiceProvider;

  public ReturnTicketPresenter_Factory(
      MembersInjector<ReturnTicketPresenter> returnTicketPresenterMembersInjector,
      Provider<ReturnTicketContract.View> viewProvider,
      Provider<OrderTicketApiService> apiServiceProvider) {
    // These asserts only act with assertions enabled; otherwise a null provider is stored and
    // fails with NullPointerException at get().
    assert returnTicketPresenterMembersInjector != null;
    this.returnTicketPresenterMembersInjector = returnTicketPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ReturnTicketPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so the caller gets the
    // presenter with setupPresenter already run.
    return MembersInjectors.injectMembers(returnTicketPresenterMembersInjector, new ReturnTicketPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ReturnTicketPresenter> create(
      MembersInjector<ReturnTicketPresenter> returnTicketPresenterMembersInjector,
      Provider<ReturnTicketContract.View> viewProvider,
      Provider<OrderTicketApiService> apiServiceProvider) {
    return new ReturnTicketPresenter_Factory(returnTicketPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
