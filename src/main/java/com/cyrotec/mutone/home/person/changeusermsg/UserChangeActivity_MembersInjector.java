/*
 * Fills the presenter field of a UserChangeActivity with the UserChangePresenter that its provider
 * returns. The provider is asked again on every injection, so whether presenters are shared
 * depends on that provider. injectMembers refuses a null activity before asking the provider.
 */
package com.cyrotec.mutone.home.person.changeusermsg;

import com.cyrotec.mutone.home.person.changeusermsg.contract.UserChangePresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserChangeActivity_MembersInjector implements MembersInjector<UserChangeActivity> {
  private final Provider<UserChangePresenter> presenterProvider;

  public UserChangeActivity_MembersInjector(Provider<UserChangePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserChangeActivity> create(Provider<UserChangePresenter> presenterProvider) {
    return new UserChangeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserChangeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Has no null check. For a null activity, the provider is still asked first, and only then does
   * the field store throw NullPointerException.
   */
  public static void injectPresenter(UserChangeActivity instance, Provider<UserChangePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
