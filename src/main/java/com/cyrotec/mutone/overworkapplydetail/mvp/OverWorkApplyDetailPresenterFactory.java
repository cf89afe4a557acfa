/*
 * Builds an OverWorkApplyDetailPresenter each time get is called. It pulls the detail view and API
 * service from their providers and passes both to the presenter's constructor. It then hands the
 * new presenter to the members injector and returns it. No instance is kept, so repeated get calls
 * give separate presenters and query both providers each time.
 */
package com.cyrotec.mutone.overworkapplydetail.mvp;

import com.cyrotec.mutone.overworkapplydetail.api.OverWorkApplyDetailApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class OverWorkApplyDetailPresenterFactory implements Factory<OverWorkApplyDetailPresenter> {
  private final MembersInjector<OverWorkApplyDetailPresenter> membersInjector;
  private final Provider<OverWorkApplyDetailContract.ContractView> viewProvider;
  private final Provider<OverWorkApplyDetailApiService> apiServiceProvider;

  public OverWorkApplyDetailPresenterFactory(
      MembersInjector<OverWorkApplyDetailPresenter> membersInjector,
      Provider<OverWorkApplyDetailContract.ContractView> viewProvider,
      Provider<OverWorkApplyDetailApiService> apiServiceProvider) {
    // These null checks are Java asserts and only run with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OverWorkApplyDetailPresenter get() {
    // The presenter is fully constructed before injection;
    // OverWorkApplyDetailPresenterMembersInjector then calls setupPresenter on it.
    return MembersInjectors.injectMembers(membersInjector, new OverWorkApplyDetailPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<OverWorkApplyDetailPresenter> create(
      MembersInjector<OverWorkApplyDetailPresenter> membersInjector,
      Provider<OverWorkApplyDetailContract.ContractView> viewProvider,
      Provider<OverWorkApplyDetailApiService> apiServiceProvider) {
    return new OverWorkApplyDetailPresenterFactory(membersInjector, viewProvider, apiServiceProvider);
  }
}
