/*
 * Fills NotificationSettingActivity's presenter field from a Provider when the activity is
 * injected. The field must be visible to this package for the assignment to work.
 */
package com.cyrotec.mutone.home.person.notificationsetting;

import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresent;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationSettingActivityMembersInjector implements MembersInjector<NotificationSettingActivity> {
  private final Provider<NotificationSettingPresent> presenterProvider;

  public NotificationSettingActivityMembersInjector(Provider<NotificationSettingPresent> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NotificationSettingActivity> create(Provider<NotificationSettingPresent> presenterProvider) {
    return new NotificationSettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NotificationSettingActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the activity holds whatever instance the provider
    // returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  /**
   * This static form assigns the field without the null check.
   */
  public static void injectPresenter(NotificationSettingActivity instance, Provider<NotificationSettingPresent> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
