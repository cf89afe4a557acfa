/*
 * Hosts the attendance location upload screen: it labels the toolbar, shows a right-hand upload
 * text button, puts the map fragment into the container and then injects the presenter through a
 * module built around that fragment. Pressing upload hands control to the fragment's submit
 * method, and errors reported through the delegate callback are shown as a snackbar.
 */
package com.cyrotec.mutone.map;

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
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.map.di.AttendanceMapModule;
import com.cyrotec.mutone.map.mvp.AttendanceMapPresenter;

import javax.inject.Inject;

/**
 * describe: 考勤 位置
 */

public class AttendanceMapActivity extends BaseToolbarAppCompatActivity
        implements View.OnClickListener ,DataErrDelegate{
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

    @Inject
    AttendanceMapPresenter presenter;

    private AttendanceMapFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // Writes to the bound toolbar views, so this must run after view binding.
        mTitleCenter.setText("位置上传");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("上传");
        mTvRight.setOnClickListener(this);

        fragment = AttendanceMapFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,
                AttendanceMapFragment.TAG);

        // Injection comes after the fragment is created because the module is constructed with it;
        // the presenter field is set only from here on.
        getApiServiceComponent().atendanceMapComponent(new AttendanceMapModule(fragment)).inject(this);
    }

    public void onClick(View v){
        switch (v.getId()){
            case R.id.tv_right:
                // fragment is assigned in initFragment, so this relies on that call having run
                // first.
                fragment.submitAttendance();
                break;
            default:;
        }
    }

    @Override
    public void onError(int code, String message) {
        showSnackBarTip(code,message);
    }
}
