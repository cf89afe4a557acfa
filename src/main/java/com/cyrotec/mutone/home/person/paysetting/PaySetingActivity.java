/*
 * Hosts the payment settings screen. It titles the toolbar, adds a PaySettingFragment to the
 * container and injects a presenter through a component whose module wraps that fragment. Leaving
 * the screen, by toolbar navigation or the first back-key press, calls the fragment's
 * savePayConfig instead of finishing here. A changed free amount arrives through
 * PaySettingCallback and is passed to the fragment's showKeyboard. DataErrDelegate errors appear
 * as a snackbar tip.
 */
package com.cyrotec.mutone.home.person.paysetting;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.home.person.paysetting.module.PaySettingModule;
import com.cyrotec.mutone.home.person.paysetting.mvp.PaySettingPresent;

import javax.inject.Inject;

/**
 * 支付设置
 */
public class PaySetingActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, PaySettingCallbacks.PaySettingCallback {

    @BindView(R.id.title_center) TextView mTitleCenter;
    @BindView(R.id.tv_right) TextView mTvRight;
    @BindView(R.id.image_right) ImageView mImageRight;
    @BindView(R.id.toolbar) Toolbar mToolbar;
    @BindView(R.id.app_bar) AppBarLayout mAppBar;
    @BindView(R.id.container) FrameLayout mContainer;
    @BindView(R.id.right_layout) RelativeLayout right_layout;

    private PaySettingFragment fragment;

    @Inject PaySettingPresent presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mTitleCenter.setText("支付设置");
        // The right-hand image gets its icon here but starts hidden.
        mImageRight.setImageResource(R.mipmap.pay_tips);
        mImageRight.setVisibility(View.GONE);

        fragment = PaySettingFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,
                                                    R.id.container,PaySettingFragment.TAG);
        // Injection comes after the fragment is created, because the module is constructed with
        // it.
        getApiServiceComponent().paySettingComponent(
                new PaySettingModule(fragment)
        ).inject(this);

        toolbar.setNavigationIcon(R.mipmap.back);

        // Navigation is routed to savePayConfig, so the activity does not finish from this click
        // itself.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.savePayConfig();
            }
        });
    }

    @Override
    public void onError(int status, String message) {
        showSnackBarTip(status,message);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the initial back press (repeat count 0) is consumed and sent to savePayConfig.
        // Repeats while the key is held, and all other keys, go to the default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0){
            fragment.savePayConfig();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * The new free amount is passed straight to the fragment's showKeyboard.
     */
    @Override
    public void onFreeMoneyChanged(String freeMoney) {
        fragment.showKeyboard(freeMoney);
    }
}
