/*
 * Builds a RechargeRecordPresenter for Dagger. get() takes a view and an API service from their
 * providers, constructs the presenter with them, and then runs the members injector on it. That
 * injector calls setupPresenter, so the view receives the presenter only after construction is
 * finished. create() only forwards to the constructor, and no instance is cached.
 */
package com.cyrotec.mutone.recharge.record.mvp;

import com.cyrotec.mutone.recharge.record.api.RechargeRecordApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class RechargeRecordPresenter_Factory implements Factory<RechargeRecordPresenter> {
  /**
   * Runs setupPresenter on each new presenter.
   */
  private final MembersInjector<RechargeRecordPresenter> rechargeRecordPresenterMembersInjector;
  private final Provider<RechargeRecordContract.RechargeRecordView> rechargeRecordViewProvider;
  private final Provider<RechargeRecordApiService> rechargeRecordApiServiceProvider;

  public RechargeRecordPresenter_Factory(
      MembersInjector<RechargeRecordPresenter> rechargeRecordPresenterMembersInjector,
      Provider<RechargeRecordContract.RechargeRecordView> rechargeRecordViewProvider,
      Provider<RechargeRecordApiService> rechargeRecordApiServiceProvider) {
    // These null checks run only when Java assertions are enabled.
    assert rechargeRecordPresenterMembersInjector != null;
    this.rechargeRecordPresenterMembersInjector = rechargeRecordPresenterMembersInjector;
    assert rechargeRecordViewProvider != null;
    this.rechargeRecordViewProvider = rechargeRecordViewProvider;
    assert rechargeRecordApiServiceProvider != null;
    this.rechargeRecordApiServiceProvider = rechargeRecordApiServiceProvider;
  }

  @Override
  public RechargeRecordPresenter get() {
    // The view is passed first and the service second, matching the presenter's constructor. The
    // instance returned is the one the injector worked on.
    return MembersInjectors.injectMembers(rechargeRecordPresenterMembersInjector, new RechargeRecordPresenter(rechargeRecordViewProvider.get(), rechargeRecordApiServiceProvider.get()));
  }

  public static Factory<RechargeRecordPresenter> create(
      MembersInjector<RechargeRecordPresenter> rechargeRecordPresenterMembersInjector,
      Provider<RechargeRecordContract.RechargeRecordView> rechargeRecordViewProvider,
      Provider<RechargeRecordApiService> rechargeRecordApiServiceProvider) {
    return new RechargeRecordPresenter_Factory(rechargeRecordPresenterMembersInjector, rechargeRecordViewProvider, rechargeRecordApiServiceProvider);
  }
}
