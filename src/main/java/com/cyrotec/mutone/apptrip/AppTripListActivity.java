/*
 * Shows the trip list in a fragment placed in the container of its own layout, along with an
 * approve button that opens the trip-application route. Each initFragment call adds a new list
 * fragment, and the injection module is built around it to inject the presenter. The activity
 * serves as the fragment's error and navigation delegate and forwards activity results to it. It
 * finishes on the toolbar arrow or the back key without saving anything.
 */
package com.cyrotec.mutone.apptrip;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.apptrip.module.AppTripListModule;
import com.cyrotec.mutone.apptrip.mvp.AppTripListPresenter;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import javax.inject.Inject;

/**
 * 出差列表
 */

public class AppTripListActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate
        ,TransitionDelegate{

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
    @BindView(R.id.trip_approve)
    TextView tvApprove;

    @Inject
    AppTripListPresenter presenter;

    private AppTripListFragment fragment;

    @Override
    public int getLayoutResId() {
        // This layout must hold trip_approve as well as the base views, since the binder requires
        // it.
        return R.layout.activity_apptrip_list;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter("出差");

        fragment = AppTripListFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,AppTripListFragment.TAG);

        getApiServiceComponent().apptriplistComponet(new AppTripListModule(fragment)).inject(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvApprove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null bundle is passed; type 0 hands the url and that bundle straight to
                // startOtherActivity.
                onTransition(0, "mutone://dl/apptrip",null);
            }
        });

    }

    @Override
    public void onError(int errorCode, String mErrorMsg) {
        showSnackBarTip(errorCode,mErrorMsg);
    }

    @Override
    public void onTransition(int type, String url, Bundle bundle) {
        // Only type 0 starts the target; every other type, including the for-result type 2 that
        // the form activity handles, is ignored here.
        switch (type){
            case 0:
                startOtherActivity(url,bundle);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:

                finish();
                // Returning true consumes the key, so the default back handling does not also run.
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
