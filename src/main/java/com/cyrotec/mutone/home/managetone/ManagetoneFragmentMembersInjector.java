/*
 * Fills a ManagetoneFragment's managePresenter field from its provider and throws
 * NullPointerException for a null fragment. Each injectMembers call asks the provider again, so
 * whether fragments share a presenter depends on that provider.
 */
package com.cyrotec.mutone.home.managetone;

import com.cyrotec.mutone.home.managetone.managetone.mvp.ManagePresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ManagetoneFragmentMembersInjector implements MembersInjector<ManagetoneFragment> {
  private final Provider<ManagePresenter> managePresenterProvider;

  public ManagetoneFragmentMembersInjector(Provider<ManagePresenter> managePresenterProvider) {
    assert managePresenterProvider != null;
    this.managePresenterProvider = managePresenterProvider;
  }

  public static MembersInjector<ManagetoneFragment> create(Provider<ManagePresenter> managePresenterProvider) {
    return new ManagetoneFragmentMembersInjector(managePresenterProvider);
  }

  @Override
  public void injectMembers(ManagetoneFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This is a direct field write, so managePresenter cannot be private in ManagetoneFragment.
    instance.managePresenter = managePresenterProvider.get();
  }
}
