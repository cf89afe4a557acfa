/*
 * Shows the auto sign-in screen as a shell activity on the shared base layout. It titles the
 * toolbar and puts one AutoSignFragment in the container. initFragment writes to the bound
 * mTitleCenter, so it can only work after the views are bound. Errors sent to its DataErrDelegate
 * side are ignored.
 */
package com.cyrotec.mutone.home.person.autosign;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;

/**
 * @Description: 自动签到界面
 */
public class AutoSignActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate
{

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

    @Override
    public int getLayoutResId()
    {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState)
    {

        mTitleCenter.setText(R.string.auto_sign);
        AutoSignFragment autoSignFragment = AutoSignFragment.newInstance();
        // The fragment is registered under AutoSignFragment.TAG, its simple class name, in the
        // container frame.
        ActivityUtils.addFragmentToActivity(mFragmentManager, autoSignFragment, R.id.container, AutoSignFragment.TAG);
    }

    /**
     * Errors passed to this delegate are dropped; nothing is shown to the user.
     */
    @Override
    public void onError(int code, String errMsg)
    {

    }
}
