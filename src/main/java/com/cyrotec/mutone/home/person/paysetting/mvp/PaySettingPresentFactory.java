/*
 * Dagger factory that builds a new PaySettingPresent on every get from the view and service
 * providers. It then runs the members injector, so setupPresenter links the presenter to the view.
 */
package com.cyrotec.mutone.home.person.paysetting.mvp;

import com.cyrotec.mutone.home.person.paysetting.module.PaySettingApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class PaySettingPresentFactory implements Factory<PaySettingPresent> {
  private final MembersInjector<PaySettingPresent> paySettingPresentMembersInjector;
  private final Provider<PaySettingContract.PaySettingContractView> paySettingContractViewProvider;
  private final Provider<PaySettingApiService> paySettingApiServiceProvider;

  public PaySettingPresentFactory(
      MembersInjector<PaySettingPresent> paySettingPresentMembersInjector,
      Provider<PaySettingContract.PaySettingContractView> paySettingContractViewProvider,
      Provider<PaySettingApiService> paySettingApiServiceProvider) {
    // These asserts act only when Java assertions are enabled. Without them a null provider is
    // kept and first fails in get.
    assert paySettingPresentMembersInjector != null;
    this.paySettingPresentMembersInjector = paySettingPresentMembersInjector;
    assert paySettingContractViewProvider != null;
    this.paySettingContractViewProvider = paySettingContractViewProvider;
    assert paySettingApiServiceProvider != null;
    this.paySettingApiServiceProvider = paySettingApiServiceProvider;
  }

  @Override
  public PaySettingPresent get() {
    // Construction must come first, because the injector calls setupPresenter on the finished
    // object and returns that same instance. Both providers are asked again on each call.
    return MembersInjectors.injectMembers(paySettingPresentMembersInjector, new PaySettingPresent(paySettingContractViewProvider.get(), paySettingApiServiceProvider.get()));
  }

  public static Factory<PaySettingPresent> create(
      MembersInjector<PaySettingPresent> paySettingPresentMembersInjector,
      Provider<PaySettingContract.PaySettingContractView> paySettingContractViewProvider,
      Provider<PaySettingApiService> paySettingApiServiceProvider) {
    return new PaySettingPresentFactory(paySettingPresentMembersInjector, paySettingContractViewProvider, paySettingApiServiceProvider);
  }
}
