/*
 * Hosts the parking payment record screen. It inflates the shared base layout, adds a
 * CarPayRecordFragment to its container and then injects its presenter through a component whose
 * module wraps that same fragment. The pay type arrives as an intent extra under PAY_TYPE and is
 * handed to the fragment unchanged. Errors passed to onError show their message through
 * showToastTip.
 */
package com.cyrotec.mutone.home.person.carpayrecord;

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
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.person.carpayrecord.inject.CarPayRecordModule;
import com.cyrotec.mutone.home.person.carpayrecord.mvp.CarPayRecordPresenter;

import javax.inject.Inject;

public class CarPayRecordActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataErrDelegate ,
        TransitionDelegate {
    /**
     * Intent extra key read in initFragment; a missing extra gives null, which is passed on to
     * newInstance as is.
     */
    public static final String PAY_TYPE = "payType";

    @Inject
    CarPayRecordPresenter presenter;

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The title text means parking payment details.
        mTitleCenter.setText("停车缴费明细");
        CarPayRecordFragment carPayRecordFragment = CarPayRecordFragment.newInstance(getIntent().getStringExtra(PAY_TYPE));
        // The fragment is added first, and the module built below receives this same instance, so
        // injection works with the fragment actually on screen.
        ActivityUtils.addFragmentToActivity(mFragmentManager, carPayRecordFragment,R.id.container, CarPayRecordFragment.TAG);

        // inject fills the presenter field; it runs after the fragment exists because the module
        // needs it.
        getApiServiceComponent()
                .carPayRecordComponent(new CarPayRecordModule( carPayRecordFragment ))
                .inject(this);
    }

    @Override
    public void onError(int errCode, String errMessage) {
        showToastTip(errMessage);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onTransition(int id, String tag, Bundle bundle) {

    }
}
