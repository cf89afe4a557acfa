/*
 * Hosts the trip-application form fragment inside the shared base layout, passing it any
 * resubmitted record and the data and from strings taken from the launching intent. The injection
 * module is built around the fragment, so the fragment must exist before the presenter is
 * injected. The activity then acts as the fragment's error and navigation delegate and forwards
 * activity results to it. Both the toolbar back arrow and the hardware back key save the
 * fragment's cache before finishing.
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
import com.cyrotec.mutone.apptrip.module.AppTripModule;
import com.cyrotec.mutone.apptrip.mvp.AppTripPresenter;
import com.cyrotec.mutone.apptripdetail.mvp.AppTripDetailBean;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

import javax.inject.Inject;

/**
 * 出差申请
 */

public class AppTripActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate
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


    @Inject
    AppTripPresenter presenter;


    private AppTripDetailBean reSubmit;

    private AppTripFragment fragment;

    private String data;
    private String from;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("出差");

        if (getIntent() != null){
            reSubmit = getIntent().getParcelableExtra("reSubmit");
            data = getIntent().getStringExtra("data");
            from = getIntent().getStringExtra("from");
        }

        // Looking up by tag reuses a fragment that the FragmentManager restored after recreation,
        // so no second copy is added over it; only a fresh start builds one from the extras.
        fragment = (AppTripFragment) mFragmentManager.findFragmentByTag(AppTripFragment.TAG);
        if (fragment == null) {
            fragment = AppTripFragment.newInstance(reSubmit,from,data);

            ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,AppTripFragment.TAG);
        }

        // This runs after the fragment is resolved because the module is constructed with that
        // instance.
        getApiServiceComponent().apptripComponent(new AppTripModule(fragment)).inject(this);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                fragment.saveCache();
                finish();
            }
        });
    }

    @Override
    public void onError(int errorCode, String mErrorMsg) {
        showSnackBarTip(errorCode,mErrorMsg);
    }

    @Override
    public void onTransition(int type, String url, Bundle bundle) {

        // The request id is only used for type 2, which starts the target for a result; type 0
        // starts it normally, and any other type does nothing.
        int requestId = bundle.getInt("requestID");

        switch (type){
            case 0:
                startOtherActivity(url,bundle);
                break;
            case 2:
                startOtherActivityForResult(url,requestId,bundle);
                break;
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passing the result on lets the fragment handle replies to requests it started through
        // onTransition.
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode){
            case KeyEvent.KEYCODE_BACK:

                //通知界面保存数据
                fragment.saveCache();

                finish();
                // Returning true consumes the back key, so the default handling does not run after
                // finish.
                return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
