/*
 * Hosts the new-message notification settings screen. It inflates the shared base layout and sets
 * the title. It then adds a NotificationSettingFragment to the container and injects the presenter
 * through a component whose module wraps that fragment. Errors reported through DataErrDelegate
 * appear as a snackbar tip carrying the status and message.
 */
package com.cyrotec.mutone.home.person.notificationsetting;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.home.person.notificationsetting.module.NotificationSettingModule;
import com.cyrotec.mutone.home.person.notificationsetting.mvp.NotificationSettingPresent;
import com.cyrotec.mutone.home.person.paysetting.PaySettingFragment;

import javax.inject.Inject;

/**
 * 消息提示
 */
public class NotificationSettingActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate {

    @BindView(R.id.title_center) TextView mTitleCenter;

    private NotificationSettingFragment fragment;

    @Inject NotificationSettingPresent presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mTitleCenter.setText("新消息通知");

        // The fragment must exist before injection, because the module below is constructed with
        // it.
        fragment = NotificationSettingFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,
                R.id.container, PaySettingFragment.TAG);
        // The presenter field stays null until this inject call returns, so nothing in this method
        // reads it before this point.
        getApiServiceComponent().notificationSettingComponent(
                new NotificationSettingModule(fragment)
        ).inject(this);

        toolbar.setNavigationIcon(R.mipmap.back);
    }

    /**
     * Forwards both the status code and the message unchanged to the base snackbar helper.
     */
    @Override
    public void onError(int status, String message) {
        showSnackBarTip(status,message);
    }
}
