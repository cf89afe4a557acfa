/*
 * Fills the presenter field of a GetPhoneNumberActivity with a GetPhoneNumberPresenter taken from
 * a provider. injectMembers rejects a null activity with a NullPointerException. The static
 * injectPresenter does the same assignment with a provider the caller passes in and no null check.
 */
package com.cyrotec.mutone.resetpassword.getphonenumber;

import com.cyrotec.mutone.resetpassword.mvp.GetPhoneNumberPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetPhoneNumberActivityMembersInjector implements MembersInjector<GetPhoneNumberActivity> {
  private final Provider<GetPhoneNumberPresenter> presenterProvider;

  public GetPhoneNumberActivityMembersInjector(Provider<GetPhoneNumberPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetPhoneNumberActivity> create(Provider<GetPhoneNumberPresenter> presenterProvider) {
    return new GetPhoneNumberActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetPhoneNumberActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so two activities share a presenter only if the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(GetPhoneNumberActivity instance, Provider<GetPhoneNumberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
