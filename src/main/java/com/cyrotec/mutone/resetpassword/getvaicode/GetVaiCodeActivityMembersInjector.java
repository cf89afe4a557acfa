/*
 * Fills the presenter field of a GetVaiCodeActivity from a provider. The field's type is
 * GetPhoneNumberPresenter, the same presenter type that GetPhoneNumberActivity uses. injectMembers
 * rejects a null activity, while the static injectPresenter skips that check.
 */
package com.cyrotec.mutone.resetpassword.getvaicode;

import com.cyrotec.mutone.resetpassword.mvp.GetPhoneNumberPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class GetVaiCodeActivityMembersInjector implements MembersInjector<GetVaiCodeActivity> {
  private final Provider<GetPhoneNumberPresenter> presenterProvider;

  public GetVaiCodeActivityMembersInjector(Provider<GetPhoneNumberPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GetVaiCodeActivity> create(Provider<GetPhoneNumberPresenter> presenterProvider) {
    return new GetVaiCodeActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GetVaiCodeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new value is taken from the provider on every injection.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(GetVaiCodeActivity instance, Provider<GetPhoneNumberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
