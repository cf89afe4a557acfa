/*
 * Shows the car payment screen. initFragment titles the toolbar and builds a CarPayFragment from
 * the launching intent's num, count, date, money and isMonth extras. It then adds the fragment to
 * the container and injects the presenter field through a component built from a CarPayModule that
 * holds that fragment. Errors sent to the DataErrDelegate side appear as a snackbar with their
 * code and message. The click and transition callbacks do nothing.
 */
package com.cyrotec.mutone.home.person.carpay;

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
import com.cyrotec.mutone.home.person.carpay.module.CarPayModule;
import com.cyrotec.mutone.home.person.carpay.presenter.CarPayPresenter;

import javax.inject.Inject;

/**
 * @Description: 车缴费界面
 */
public class CarPayActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataErrDelegate, TransitionDelegate
{

    @Inject
    CarPayPresenter presenter;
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
        mTitleCenter.setText(R.string.mutone_pay);

        Bundle extras = getIntent().getExtras();
        // The four string extras are passed through as read, so a missing one arrives as null;
        // isMonth falls back to false.
        CarPayFragment carPayFragment = CarPayFragment.newInstance(extras.getString("num"),extras.getString("count"),extras.getString("date"),extras.getString("money"),extras.getBoolean("isMonth",false));

        ActivityUtils.addFragmentToActivity(mFragmentManager, carPayFragment, R.id.container, CarPayFragment.TAG);
        // Injection has to follow the fragment's creation, because CarPayModule is constructed
        // with that fragment instance.
        getApiServiceComponent().carPayComponent(new CarPayModule(carPayFragment)).inject(this);
    }

    @Override
    public void onClick(View v)
    {

    }

    @Override
    public void onError(int code, String errMsg)
    {
        // The code and message reach the user through the base class's snackbar helper.
        showSnackBarTip(code, errMsg);
    }

    @Override
    public void onTransition(int type, String tag, Bundle bundle)
    {

    }
}
