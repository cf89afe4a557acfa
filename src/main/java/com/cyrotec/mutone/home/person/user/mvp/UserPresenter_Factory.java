/*
 * Dagger factory for UserPresenter. It calls the @Inject constructor with a view and a service
 * from the providers, then passes the new object to the members injector, which runs
 * setupPresenter. Because of this order, the view's setPresenter always receives a presenter that
 * is already fully constructed.
 */
package com.cyrotec.mutone.home.person.user.mvp;

import com.cyrotec.mutone.home.person.user.api.UserApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class UserPresenter_Factory implements Factory<UserPresenter> {
  private final MembersInjector<UserPresenter> userPresenterMembersInjector;
  private final Provider<UserContract.UserView> viewProvider;
  private final Provider<UserApiService> apiServiceProvider;

  public UserPresenter_Factory(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserContract.UserView> viewProvider,
      Provider<UserApiService> apiServiceProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert userPresenterMembersInjector != null;
    this.userPresenterMembersInjector = userPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserPresenter get() {
    // Each get() builds a new presenter. It asks the view provider first, then the service
    // provider, and returns the instance after member injection.
    return MembersInjectors.injectMembers(userPresenterMembersInjector, new UserPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<UserPresenter> create(
      MembersInjector<UserPresenter> userPresenterMembersInjector,
      Provider<UserContract.UserView> viewProvider,
      Provider<UserApiService> apiServiceProvider) {
    return new UserPresenter_Factory(userPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
