/*
 * Shows the screen titled "二维码名片" (QR code card): the shared activity_base layout supplies the
 * toolbar and container, and initFragment sets the centre title and puts a new UserMyCodeFragment
 * into the container under its TAG.
 */
package com.cyrotec.mutone.home.person.user;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;

/**
 * @desc  我的二维码名片
 */
public class UserMycodeActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener {

    /**
     * Filled by UserMycodeActivity$$ViewBinder; its unbinder sets all six of these fields back to
     * null.
     */
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // mTitleCenter must already be bound at this point, otherwise this call throws a
        // NullPointerException.
        mTitleCenter.setText("二维码名片");
        UserMyCodeFragment userMyCodeFragment = UserMyCodeFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,userMyCodeFragment,R.id.container,UserMyCodeFragment.TAG);
    }

    @Override
    public void onClick(View v) {

    }
}
