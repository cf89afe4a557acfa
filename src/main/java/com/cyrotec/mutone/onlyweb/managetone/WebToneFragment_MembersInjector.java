/*
 * Dagger members injector that sets WebToneFragment's managePresenter field from a provider.
 * create builds one from the provider, and injectMembers must run on a fragment before it uses its
 * presenter.
 */
package com.cyrotec.mutone.onlyweb.managetone;

import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebToneFragment_MembersInjector implements MembersInjector<WebToneFragment> {
  private final Provider<ManagePresenter> managePresenterProvider;

  public WebToneFragment_MembersInjector(Provider<ManagePresenter> managePresenterProvider) {
    assert managePresenterProvider != null;
    this.managePresenterProvider = managePresenterProvider;
  }

  public static MembersInjector<WebToneFragment> create(
      Provider<ManagePresenter> managePresenterProvider) {
    return new WebToneFragment_MembersInjector(managePresenterProvider);
  }

  @Override
  public void injectMembers(WebToneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked once per injected instance. Whether fragments share a presenter
    // depends on the provider's scope.
    instance.managePresenter = managePresenterProvider.get();
  }

  /**
   * Static variant sets the same field but skips the null check on instance.
   */
  public static void injectManagePresenter(
      WebToneFragment instance, Provider<ManagePresenter> managePresenterProvider) {
    instance.managePresenter = managePresenterProvider.get();
  }
}
