/*
 * Performs member injection for NotificationSettingPresent, which consists only of calling
 * setupPresenter. injectMembers refuses a null instance with a NullPointerException.
 */
package com.cyrotec.mutone.home.person.notificationsetting.mvp;

import dagger.MembersInjector;

public final class NotificationSettingPresentMembersInjector implements MembersInjector<NotificationSettingPresent> {
  public static MembersInjector<NotificationSettingPresent> create() {
    return new NotificationSettingPresentMembersInjector();
  }

  @Override
  public void injectMembers(NotificationSettingPresent instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.setupPresenter();
  }

  /**
   * Makes the same call without the null check, for callers that already hold the instance.
   */
  public static void injectSetupPresenter(NotificationSettingPresent instance) {
    instance.setupPresenter();
  }
}
