/*
 * Injects NotificationSettingActivity from NotificationSettingModule, with @FragmentScoped
 * bindings shared within one component.
 */
package com.cyrotec.mutone.home.person.notificationsetting.module;

import com.cyrotec.mutone.base.scope.FragmentScoped;
import com.cyrotec.mutone.home.person.notificationsetting.NotificationSettingActivity;
import dagger.Subcomponent;

@FragmentScoped
@Subcomponent(modules = NotificationSettingModule.class)
public interface NotificationSettingComponent {
    void inject(NotificationSettingActivity notificationSettingActivity);
}
