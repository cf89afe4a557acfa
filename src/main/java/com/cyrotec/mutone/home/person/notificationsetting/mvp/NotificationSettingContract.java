/*
 * The view shows a loading state and the list of settings. The presenter reads the settings and
 * switches one message type on or off by its numeric type.
 */
package com.cyrotec.mutone.home.person.notificationsetting.mvp;

import com.cyrotec.mutone.base.mvp.BasePresenter;
import com.cyrotec.mutone.base.mvp.BaseView;

import java.util.ArrayList;

/**
 * MVP contract of the reminder and push settings.
 */
public interface NotificationSettingContract {

    interface NotificationSettingContractView extends BaseView<NotificationSettingPresenter> {
        void showLoading();

        void hideLoading();

        void showSettings(ArrayList<NotificationSettingBean> settings);
    }

    interface NotificationSettingPresenter extends BasePresenter {
        void getNotificationSettings();

        void updateNotificationSetting(int messageType, boolean isActive);
    }
}
