/*
 * Fills CompanyActivity's presenter field from the provider when Dagger injects the activity, as
 * CompanyComponent.inject requests.
 */
package com.cyrotec.mutone.organiza.company;

import com.cyrotec.mutone.organiza.company.mvp.CompanyPresenter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CompanyActivity_MembersInjector implements MembersInjector<CompanyActivity> {
  private final Provider<CompanyPresenter> presenterProvider;

  public CompanyActivity_MembersInjector(Provider<CompanyPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompanyActivity> create(Provider<CompanyPresenter> presenterProvider) {
    return new CompanyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CompanyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether a second injection of the same activity yields
    // the same presenter depends on how the provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}
