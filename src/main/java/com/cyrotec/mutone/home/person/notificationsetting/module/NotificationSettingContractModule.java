/*
 * Dagger factory that gives the presenter's factory the view held by NotificationSettingModule as
 * a provider. Each get asks the module again, and if the module answers null it throws a
 * NullPointerException instead of passing null on.
 */
package com.cyrotec.mutone.home.person.notificationsetting.module;

import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NotificationSettingContractModule implements Factory<NotificationSettingContract.NotificationSettingContractView> {
  private final NotificationSettingModule module;

  public NotificationSettingContractModule(NotificationSettingModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationSettingContract.NotificationSettingContractView get() {
    // This message is thrown when provideNotificationSettingContract returns null, as it does for
    // a module built with a null view.
    return Preconditions.checkNotNull(
        module.provideNotificationSettingContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NotificationSettingContract.NotificationSettingContractView> create(NotificationSettingModule module) {
    return new NotificationSettingContractModule(module);
  }
}
