/*
 * Dagger factory that makes a new GetPhoneNumberPresenter on every get(). It takes a view and an
 * API service from their providers and calls the constructor. It then passes the instance to the
 * members injector, which calls setupPresenter so the view receives the presenter. create() is the
 * static entry point that wires the three collaborators.
 */
package com.cyrotec.mutone.resetpassword.mvp;

import com.cyrotec.mutone.resetpassword.module.ResetPasswordApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ResetPasswordPresentFactory implements Factory<GetPhoneNumberPresenter> {
  private final MembersInjector<GetPhoneNumberPresenter> getPhoneNumberPresenterMembersInjector;
  private final Provider<ResetPasswordContract.GetVaiCodeView> viewProvider;
  private final Provider<ResetPasswordApiService> apiServiceProvider;

  public ResetPasswordPresentFactory(
      MembersInjector<GetPhoneNumberPresenter> getPhoneNumberPresenterMembersInjector,
      Provider<ResetPasswordContract.GetVaiCodeView> viewProvider,
      Provider<ResetPasswordApiService> apiServiceProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // and throws a NullPointerException only when get() uses it.
    assert getPhoneNumberPresenterMembersInjector != null;
    this.getPhoneNumberPresenterMembersInjector = getPhoneNumberPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public GetPhoneNumberPresenter get() {
    // The constructor runs first, then member injection; MembersInjectors.injectMembers returns
    // the same instance it was given.
    return MembersInjectors.injectMembers(getPhoneNumberPresenterMembersInjector, new GetPhoneNumberPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<GetPhoneNumberPresenter> create(
      MembersInjector<GetPhoneNumberPresenter> getPhoneNumberPresenterMembersInjector,
      Provider<ResetPasswordContract.GetVaiCodeView> viewProvider,
      Provider<ResetPasswordApiService> apiServiceProvider) {
    return new ResetPasswordPresentFactory(getPhoneNumberPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
