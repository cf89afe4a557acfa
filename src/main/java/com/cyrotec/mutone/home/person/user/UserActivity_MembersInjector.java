/*
 * Sets the presenter field of a UserActivity from a provider. injectMembers rejects a null
 * activity with a NullPointerException. The static injectPresenter takes the provider as an
 * argument and does no null check. Each call takes a new get from the provider, so repeated
 * injection may replace the presenter.
 */
package com.cyrotec.mutone.home.person.user;

import com.cyrotec.mutone.home.person.user.mvp.UserPresenter;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  private final Provider<UserPresenter> presenterProvider;

  public UserActivity_MembersInjector(Provider<UserPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserActivity> create(Provider<UserPresenter> presenterProvider) {
    return new UserActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(UserActivity instance, Provider<UserPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
