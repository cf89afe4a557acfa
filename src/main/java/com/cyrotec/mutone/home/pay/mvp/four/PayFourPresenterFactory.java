/*
 * Builds a new PayFourPresenter on each get(): it reads a view and a PayApi from their providers
 * and calls the constructor. It then runs the members injector, so setupPresenter has bound the
 * presenter to its view before the instance is returned.
 */
package com.cyrotec.mutone.home.pay.mvp.four;

import com.cyrotec.mutone.home.pay.api.PayApi;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PayFourPresenterFactory implements Factory<PayFourPresenter> {
  private final MembersInjector<PayFourPresenter> payFourPresenterMembersInjector;
  private final Provider<PayFourContract.PayFourView> payFourViewProvider;
  private final Provider<PayApi> payApiProvider;

  public PayFourPresenterFactory(
      MembersInjector<PayFourPresenter> payFourPresenterMembersInjector,
      Provider<PayFourContract.PayFourView> payFourViewProvider,
      Provider<PayApi> payApiProvider) {
    // These asserts only check when Java assertions are enabled; otherwise a null provider is
    // stored and fails later in get().
    assert payFourPresenterMembersInjector != null;
    this.payFourPresenterMembersInjector = payFourPresenterMembersInjector;
    assert payFourViewProvider != null;
    this.payFourViewProvider = payFourViewProvider;
    assert payApiProvider != null;
    this.payApiProvider = payApiProvider;
  }

  @Override
  public PayFourPresenter get() {
    return MembersInjectors.injectMembers(payFourPresenterMembersInjector, new PayFourPresenter(payFourViewProvider.get(), payApiProvider.get()));
  }

  public static Factory<PayFourPresenter> create(
      MembersInjector<PayFourPresenter> payFourPresenterMembersInjector,
      Provider<PayFourContract.PayFourView> payFourViewProvider,
      Provider<PayApi> payApiProvider) {
    // Static entry equal to the constructor; the factory itself keeps no presenter between calls.
    return new PayFourPresenterFactory(payFourPresenterMembersInjector, payFourViewProvider, payApiProvider);
  }
}
