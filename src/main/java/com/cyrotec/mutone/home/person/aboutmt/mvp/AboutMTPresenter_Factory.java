/*
 * Creates an AboutMTPresenter per get() from the view and API service providers, then runs the
 * members injector on it. The view has therefore received the presenter through setupPresenter
 * before get() returns.
 */
package com.cyrotec.mutone.home.person.aboutmt.mvp;

import com.cyrotec.mutone.home.person.aboutmt.api.AboutMTApiService;
import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import javax.inject.Provider;

public final class AboutMTPresenter_Factory implements Factory<AboutMTPresenter> {
  private final MembersInjector<AboutMTPresenter> aboutMTPresenterMembersInjector;
  private final Provider<AboutMTContract.IView> viewProvider;
  private final Provider<AboutMTApiService> apiServiceProvider;

  public AboutMTPresenter_Factory(
      MembersInjector<AboutMTPresenter> aboutMTPresenterMembersInjector,
      Provider<AboutMTContract.IView> viewProvider,
      Provider<AboutMTApiService> apiServiceProvider) {
    // Java assert statements: they guard against null providers only when assertions are enabled
    // at run time.
    assert aboutMTPresenterMembersInjector != null;
    this.aboutMTPresenterMembersInjector = aboutMTPresenterMembersInjector;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public AboutMTPresenter get() {
    // MembersInjectors.injectMembers returns the same object it injected, which lets construction
    // and injection happen in one expression.
    return MembersInjectors.injectMembers(aboutMTPresenterMembersInjector, new AboutMTPresenter(viewProvider.get(), apiServiceProvider.get()));
  }

  public static Factory<AboutMTPresenter> create(
      MembersInjector<AboutMTPresenter> aboutMTPresenterMembersInjector,
      Provider<AboutMTContract.IView> viewProvider,
      Provider<AboutMTApiService> apiServiceProvider) {
    // Static shortcut for the constructor; its arguments are checked the same way.
    return new AboutMTPresenter_Factory(aboutMTPresenterMembersInjector, viewProvider, apiServiceProvider);
  }
}
