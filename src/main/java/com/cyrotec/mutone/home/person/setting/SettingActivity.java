/*
 * Hosts the settings screen. It inflates the shared base layout, sets a fixed title and places a
 * SettingFragment in the container. When the fragment asks for another screen through the
 * TransitionDelegate callback, it starts that screen. It also listens on the default EventBus for
 * a pay-password change event and, one second later, shows a one-button tip dialog with the
 * event's text. EventBus registration happens in initFragment and is undone in onDestroy, where
 * the Handler's pending posts are also dropped.
 */
package com.cyrotec.mutone.home.person.setting;

import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.home.person.changepwd.mvp.ChangePayPwdBusBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description : 设置Activity
 */

public class SettingActivity extends BaseToolbarAppCompatActivity implements TransitionDelegate {

    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * The activity is built on the main thread, so this Handler posts to the main looper and the
     * delayed dialog runs on the UI thread.
     */
    private final Handler mHandler = new Handler();

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Pairs with the unregister in onDestroy, so events are delivered from fragment setup
        // until the activity is destroyed.
        EventBus.getDefault().register(this);
        mTitleCenter.setText("设置");
        SettingFragment settingFragment = SettingFragment.newInstance();
        // The fragment is added under SettingFragment.tag into the container view bound from the
        // base layout.
        ActivityUtils.addFragmentToActivity(mFragmentManager,settingFragment,R.id.container, SettingFragment.tag);
    }

    @Override
    public void onTransition(int enterCode, String url, Bundle extras) {
        // Only enter code 0 opens another screen by URI; any other code is ignored.
        switch (enterCode){
            case 0:
                startOtherActivity(url,extras);
                break;
            default:
                break;
        }
    }

    private void showTipDialog(String content,String buttonText){
        OneButtonTipDialog dialog = OneButtonTipDialog.newInstance("",content,buttonText);
        dialog.show(mFragmentManager,OneButtonTipDialog.TAG);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ChangePayPwdBusBean event){
        // The runnable reads the final event when it fires, 1000 ms after delivery.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The posted delay is cancelled in onDestroy, so this does not fire after the
                // activity is destroyed.
                showTipDialog(event.getConent(),"我知道了");
            }
        }, 1000);

    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback and message on this Handler, not only the
        // tip dialog post.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
