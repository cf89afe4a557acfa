/*
 * Fills the mPresenter field of a ChangePwdActivity with the ChangePwdPresent that its provider
 * returns. The provider is asked again on every injection, so whether activities share one
 * presenter or each get a new one depends on that provider, not on this class. injectMembers
 * refuses a null activity before asking the provider.
 */
package com.cyrotec.mutone.home.person.changepwd;

import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePwdPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChangePwdActivityMembersInjector implements MembersInjector<ChangePwdActivity> {
  private final Provider<ChangePwdPresent> mPresenterProvider;

  public ChangePwdActivityMembersInjector(Provider<ChangePwdPresent> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChangePwdActivity> create(Provider<ChangePwdPresent> mPresenterProvider) {
    return new ChangePwdActivityMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePwdActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

  /**
   * Has no null check. For a null activity, the provider is still asked first, because Java
   * evaluates the right side before it throws NullPointerException on the field store.
   */
  public static void injectMPresenter(ChangePwdActivity instance, Provider<ChangePwdPresent> mPresenterProvider) {
    instance.mPresenter = mPresenterProvider.get();
  }
}
