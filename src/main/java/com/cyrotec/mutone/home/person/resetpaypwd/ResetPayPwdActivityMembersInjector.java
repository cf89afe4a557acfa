/*
 * Fills the presenter field of a ResetPayPwdActivity from a provider. injectMembers throws
 * NullPointerException on a null activity. The static injectPresenter takes its provider as an
 * argument and skips that check. Either path asks the provider on each call, so injecting twice
 * may replace the presenter.
 */
package com.cyrotec.mutone.home.person.resetpaypwd;

import com.cyrotec.mutone.home.person.resetpaypwd.mvp.ResetPayPwdPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPayPwdActivityMembersInjector implements MembersInjector<ResetPayPwdActivity> {
  private final Provider<ResetPayPwdPresenter> presenterProvider;

  public ResetPayPwdActivityMembersInjector(Provider<ResetPayPwdPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPayPwdActivity> create(Provider<ResetPayPwdPresenter> presenterProvider) {
    return new ResetPayPwdActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPayPwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This assigns the field directly, so presenter must not be private for this line to compile.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ResetPayPwdActivity instance, Provider<ResetPayPwdPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
