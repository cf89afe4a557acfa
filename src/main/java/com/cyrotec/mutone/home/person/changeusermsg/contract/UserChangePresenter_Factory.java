package com.cyrotec.mutone.home.person.changeusermsg.contract;

import com.cyrotec.mutone.home.person.changeusermsg.api.UserChangeApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

/**
 * Dagger factory that builds a new UserChangePresenter on every get(), using the view and API
 * service from its providers. It then runs the members injector on the new presenter, which calls
 * setupPresenter so the presenter registers itself with its view.
 */
public final class UserChangePresenter_Factory implements Factory<UserChangePresenter> {
  private final MembersInjector<UserChangePresenter> userChangePresenterMembersInjector;
  private final Provider<UserChangeContract.View2> viewProvider;
  private final Provider<UserChangeApiService> apiServiceProvider;

  public UserChangePresenter_Factory(
      MembersInjector<UserChangePresenter> userChangePresenterMembersInjector,
      Provider<UserChangeContract.View2> viewProvider,
      Provider<UserChangeApiService> apiServiceProvider) {
    assert userChangePresenterMembersInjector != null;
    this.userChangePresenterMembersInjector = userChangePresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserChangePresenter get() {
    // The presenter is built before member injection, so setupPresenter sees both final fields
    // already set. MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(userChangePresenterMembersInjector, new UserChangePresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<UserChangePresenter> create(
      MembersInjector<UserChangePresenter> userChangePresenterMembersInjector,
      Provider<UserChangeContract.View2> viewProvider,
      Provider<UserChangeApiService> apiServiceProvider) {
    return new UserChangePresenter_Factory(userChangePresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
