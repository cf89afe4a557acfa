/*
 * Dagger factory that builds a CompanyPresenter on each get() from a view, an API service and the
 * structure id String, then runs the members injector so sharedPreferencesUtils is filled and
 * setupPresenter has linked the presenter to the view before it is returned.
 */
package com.cyrotec.mutone.organiza.company.mvp;

import com.cyrotec.mutone.organiza.company.api.CompanyApiService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class CompanyPresenter_Factory implements Factory<CompanyPresenter> {
  private final MembersInjector<CompanyPresenter> companyPresenterMembersInjector;

  private final Provider<CompanyContract.CompanyView> viewProvider;

  private final Provider<CompanyApiService> apiServiceProvider;

  /**
   * Supplies the id loadCompanies opens; in this graph it comes from
   * CompanyModule.providesStructId.
   */
  private final Provider<String> structIdProvider;

  public CompanyPresenter_Factory(
      MembersInjector<CompanyPresenter> companyPresenterMembersInjector,
      Provider<CompanyContract.CompanyView> viewProvider,
      Provider<CompanyApiService> apiServiceProvider,
      Provider<String> structIdProvider) {
    // These asserts only act with assertions enabled; otherwise a null provider surfaces as
    // NullPointerException in get().
    assert companyPresenterMembersInjector != null;
    this.companyPresenterMembersInjector = companyPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
    assert structIdProvider != null;
    this.structIdProvider = structIdProvider;
  }

  @Override
  public CompanyPresenter get() {
    // The constructor runs first, so sharedPreferencesUtils is still null inside it and is set
    // only when injectMembers runs.
    return MembersInjectors.injectMembers(
        companyPresenterMembersInjector,
        new CompanyPresenter(viewProvider.get(), apiServiceProvider.get(), structIdProvider.get()));
  }

  public static Factory<CompanyPresenter> create(
      MembersInjector<CompanyPresenter> companyPresenterMembersInjector,
      Provider<CompanyContract.CompanyView> viewProvider,
      Provider<CompanyApiService> apiServiceProvider,
      Provider<String> structIdProvider) {
    return new CompanyPresenter_Factory(
        companyPresenterMembersInjector, viewProvider, apiServiceProvider, structIdProvider);
  }
}
