/*
 * Builds AdminApprovalDetailPresent for Dagger. get() takes the view and the API from their
 * providers and calls the constructor. It then runs the members injector, which is the step that
 * calls the @Inject method setupPresenter. Each call to get() makes a new presenter and asks both
 * providers again.
 */
package com.cyrotec.mutone.adminapprovaldetail.mvp;

import com.cyrotec.mutone.adminapprovaldetail.api.AdminApprovalApi;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AdminApprovalDetailPresent_Factory
        implements Factory<AdminApprovalDetailPresent> {
  private final MembersInjector<AdminApprovalDetailPresent>
      adminApprovalDetailPresentMembersInjector;
  private final Provider<AdminApprovalDetailContract.IView> mIViewProvider;
  private final Provider<AdminApprovalApi> mApiServiceProvider;

  public AdminApprovalDetailPresent_Factory(
      MembersInjector<AdminApprovalDetailPresent> adminApprovalDetailPresentMembersInjector,
      Provider<AdminApprovalDetailContract.IView> mIViewProvider,
      Provider<AdminApprovalApi> mApiServiceProvider) {
    // These null checks are Java assert statements, so they run only when assertions are enabled.
    assert adminApprovalDetailPresentMembersInjector != null;
    this.adminApprovalDetailPresentMembersInjector = adminApprovalDetailPresentMembersInjector;
    assert mIViewProvider != null;
    this.mIViewProvider = mIViewProvider;
    assert mApiServiceProvider != null;
    this.mApiServiceProvider = mApiServiceProvider;
  }

  @Override
  public AdminApprovalDetailPresent get() {
    // Members are injected after construction, so setupPresenter sees a fully built presenter.
    return MembersInjectors.injectMembers(
        adminApprovalDetailPresentMembersInjector,
        new AdminApprovalDetailPresent(mIViewProvider.get(), mApiServiceProvider.get()));
  }

  /**
   * Only wraps the constructor; it keeps no cached instance.
   */
  public static Factory<AdminApprovalDetailPresent> create(
      MembersInjector<AdminApprovalDetailPresent> adminApprovalDetailPresentMembersInjector,
      Provider<AdminApprovalDetailContract.IView> mIViewProvider,
      Provider<AdminApprovalApi> mApiServiceProvider) {
    return new AdminApprovalDetailPresent_Factory(
        adminApprovalDetailPresentMembersInjector, mIViewProvider, mApiServiceProvider);
  }
}
