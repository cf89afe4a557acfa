/*
 * Fills SetNewPasswordActivity's presenter field from a provider; nothing else is injected.
 */
package com.cyrotec.mutone.resetpassword.setnewpassword;

import com.cyrotec.mutone.resetpassword.mvp.GetPhoneNumberPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class SetNewPasswordActivityMembersInjector implements MembersInjector<SetNewPasswordActivity> {
  private final Provider<GetPhoneNumberPresenter> presenterProvider;

  public SetNewPasswordActivityMembersInjector(Provider<GetPhoneNumberPresenter> presenterProvider) {
    // Checked only when Java assertions are enabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetNewPasswordActivity> create(Provider<GetPhoneNumberPresenter> presenterProvider) {
    return new SetNewPasswordActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetNewPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private; each call asks the provider again.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for injecting just this field, without the null check.
   */
  public static void injectPresenter(SetNewPasswordActivity instance, Provider<GetPhoneNumberPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
