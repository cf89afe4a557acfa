/*
 * Dagger factory that builds a new ChangePwdPresent on every get(), using the view and API service
 * from its providers. It then runs the members injector on the new presenter, which calls
 * setupPresenter so the presenter registers itself with its view.
 */
package com.cyrotec.mutone.home.person.changepwd.mvp;

import com.cyrotec.mutone.home.person.changepwd.inject.ChangePwdApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ChangePwdPresentFactory implements Factory<ChangePwdPresent> {
  private final MembersInjector<ChangePwdPresent> changePwdPresentMembersInjector;
  private final Provider<ChangePayPwdContract.ChangePayPwdView> viewProvider;
  private final Provider<ChangePwdApiService> apiServiceProvider;

  public ChangePwdPresentFactory(
      MembersInjector<ChangePwdPresent> changePwdPresentMembersInjector,
      Provider<ChangePayPwdContract.ChangePayPwdView> viewProvider,
      Provider<ChangePwdApiService> apiServiceProvider) {
    assert changePwdPresentMembersInjector != null;
    this.changePwdPresentMembersInjector = changePwdPresentMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ChangePwdPresent get() {
    // The presenter is built before member injection, so setupPresenter sees both final fields
    // already set. MembersInjectors.injectMembers returns the same instance it injected.
    return MembersInjectors.injectMembers(changePwdPresentMembersInjector, new ChangePwdPresent(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<ChangePwdPresent> create(
      MembersInjector<ChangePwdPresent> changePwdPresentMembersInjector,
      Provider<ChangePayPwdContract.ChangePayPwdView> viewProvider,
      Provider<ChangePwdApiService> apiServiceProvider) {
    return new ChangePwdPresentFactory(changePwdPresentMembersInjector, viewProvider, apiServiceProvider);
  }
}
