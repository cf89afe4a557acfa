/*
 * Creates LoginPresenter instances for the dependency graph. get builds one from the current view
 * and LoginApiService providers, then runs the members injector, so setupPresenter hands the new
 * presenter to the view. Nothing here caches the result, so each get yields a new presenter.
 */
package com.cyrotec.mutone.home.person.login.mvp;

import com.cyrotec.mutone.home.person.login.api.LoginApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;
  private final Provider<LoginContract.LoginContractIView> viewProvider;
  private final Provider<LoginApiService> loginApiServiceProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.LoginContractIView> viewProvider,
      Provider<LoginApiService> loginApiServiceProvider) {
    // These asserts guard against null providers only when assertions are enabled; otherwise a
    // null provider fails later, inside get.
    assert loginPresenterMembersInjector != null;
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert loginApiServiceProvider != null;
    this.loginApiServiceProvider = loginApiServiceProvider;
  }

  @Override
  public LoginPresenter get() {
    // injectMembers runs setupPresenter on the new object and returns that same object.
    return MembersInjectors.injectMembers(
        loginPresenterMembersInjector,
        new LoginPresenter(viewProvider.get(), loginApiServiceProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.LoginContractIView> viewProvider,
      Provider<LoginApiService> loginApiServiceProvider) {
    return new LoginPresenter_Factory(loginPresenterMembersInjector, viewProvider, loginApiServiceProvider);
  }
}
