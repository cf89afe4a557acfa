/*
 * Hosts the parking payment screen by placing a CarStopFragment in the shared base layout's
 * container. A presenter is wired to that fragment through Dagger, and the fragment's callbacks
 * are routed to the toolbar and to navigation. The fragment asks for the right-hand toolbar text
 * to be shown or hidden and requests page jumps through onTransition. It also receives the
 * pay-type choices that the pay dialog passes down.
 */
package com.cyrotec.mutone.home.person.carstop;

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
import com.cyrotec.mutone.home.person.carstop.dagger.CarStopModule;
import com.cyrotec.mutone.home.person.carstop.mvp.CarStopPresenter;

import javax.inject.Inject;

/**
 * <p>停车缴费</p>
 */

public class CarStopActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,
        DataErrDelegate, TransitionDelegate, CarStopFragment.ShowRightTitleListener,CarStopPayDialog.PayDialogListener{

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
    CarStopPresenter presenter;
    private CarStopFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mTitleCenter.setText(R.string.car_stop_title);
        mTvRight.setOnClickListener(this);

        // Looks the fragment up by tag first, so a recreated activity reuses the one the fragment
        // manager restored instead of adding a second copy.
        fragment = (CarStopFragment) mFragmentManager.findFragmentByTag(CarStopFragment.TAG);
        if (fragment == null) {
            fragment = CarStopFragment.newInstance();
            ActivityUtils.addFragmentToActivity(
                    mFragmentManager, fragment, R.id.container,CarStopFragment.TAG);
        }

        // Injection must follow the lookup above, because the module is built with the fragment.
        getApiServiceComponent()
                .carStopComponent(new CarStopModule(fragment))
                .inject(this);

    }

    @Override
    public void onError(int code, String msg) {
        showSnackBarTip(code,msg);
    }

    /**
     * Called by the fragment. The title is made visible before its text is set, since
     * hideRightTitle leaves it GONE.
     */
    @Override
    public void showRightTitle(String rightText) {
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText(rightText);
    }

    @Override
    public void hideRightTitle() {
        mTvRight.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        Bundle bundle;
        switch (view.getId()){
            case R.id.tv_right:
                bundle = new Bundle();
                // Passes payType 1 to the pay record page; the right title is the only view
                // handled in this switch.
                bundle.putInt("payType",1);
                startOtherActivity("mutone://dl/carpayrecord",bundle);
                break;
        }
    }

    @Override
    public void onTransition(int requestCode, String pageUrl, Bundle bundle) {
        // Request code 0 opens the page plainly, and 1 opens it for a result under request code 2;
        // any other value does nothing.
        switch (requestCode){
            case 0:
                startOtherActivity(pageUrl,bundle);
                break;
            case 1:
                startOtherActivityForResult(pageUrl,2,bundle);
                break;
        }
    }

    @Override
    public void onPayTypeSelected(int payType) {
        // Forwards the chosen pay type to the fragment, which must already exist.
        fragment.onPayTypeSelected(payType);
    }
}
