/*
 * Creates ResetPayPwdPresenter instances. get pulls a view and an API service from the two
 * providers and constructs the presenter. It then passes the presenter through the members
 * injector, whose injectMembers calls setupPresenter so the view receives its presenter. The
 * constructor must finish before that call. Each get builds a new presenter, and create is a
 * static shorthand for the constructor.
 */
package com.cyrotec.mutone.home.person.resetpaypwd.mvp;

import com.cyrotec.mutone.home.person.resetpaypwd.api.ResetPayPwdApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class ResetPayPwdPresenterFactory implements Factory<ResetPayPwdPresenter> {
  private final MembersInjector<ResetPayPwdPresenter> resetPayPwdPresenterMembersInjector;
  private final Provider<ResetPayPwdContract.ResetPayPwdIView> resetPayPwdIViewProvider;
  private final Provider<ResetPayPwdApiService> resetPayPwdApiServiceProvider;

  public ResetPayPwdPresenterFactory(
      MembersInjector<ResetPayPwdPresenter> resetPayPwdPresenterMembersInjector,
      Provider<ResetPayPwdContract.ResetPayPwdIView> resetPayPwdIViewProvider,
      Provider<ResetPayPwdApiService> resetPayPwdApiServiceProvider) {
    assert resetPayPwdPresenterMembersInjector != null;
    this.resetPayPwdPresenterMembersInjector = resetPayPwdPresenterMembersInjector;
    assert resetPayPwdIViewProvider != null;
    this.resetPayPwdIViewProvider = resetPayPwdIViewProvider;
    assert resetPayPwdApiServiceProvider != null;
    this.resetPayPwdApiServiceProvider = resetPayPwdApiServiceProvider;
  }

  @Override
  public ResetPayPwdPresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, which is why its
    // result is returned directly.
    return MembersInjectors.injectMembers(resetPayPwdPresenterMembersInjector, new ResetPayPwdPresenter(resetPayPwdIViewProvider.get(), resetPayPwdApiServiceProvider.get()));
  }

  public static Factory<ResetPayPwdPresenter> create(
      MembersInjector<ResetPayPwdPresenter> resetPayPwdPresenterMembersInjector,
      Provider<ResetPayPwdContract.ResetPayPwdIView> resetPayPwdIViewProvider,
      Provider<ResetPayPwdApiService> resetPayPwdApiServiceProvider) {
    return new ResetPayPwdPresenterFactory(resetPayPwdPresenterMembersInjector, resetPayPwdIViewProvider, resetPayPwdApiServiceProvider);
  }
}
