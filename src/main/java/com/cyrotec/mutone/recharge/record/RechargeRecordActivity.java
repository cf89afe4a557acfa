/*
 * Hosts the recharge record list. initFragment adds a RechargeRecordFragment to the container,
 * titles the screen, and injects the presenter through a RechargeRecordModule built around that
 * fragment. As the fragment's TransitionDelegate and DataErrDelegate, the activity opens requested
 * pages and shows errors in a snackbar.
 */
package com.cyrotec.mutone.recharge.record;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.recharge.record.module.RechargeRecordModule;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordPresenter;

import javax.inject.Inject;

/**
 * 充值记录
 */
public class RechargeRecordActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate{

    @Inject
    RechargeRecordPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        RechargeRecordFragment rechargeRecordFragment = RechargeRecordFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager, rechargeRecordFragment, R.id.container,RechargeRecordFragment.TAG);

        /* title 设置 */
        setTitleCenter("充值明细");

        // The module is built from the fragment added above, so the fragment has to be created
        // before injection.
        getApiServiceComponent().rechargeRecordComponent(new RechargeRecordModule(rechargeRecordFragment)).inject(this);

    }

    @Override
    public void onTransition(int typeUrl, String url, Bundle bundle) {
        // Only type 0 navigation is handled and other types are ignored, so nothing here waits for
        // an activity result.
        switch (typeUrl) {
            case 0:
                //内页跳转
                startOtherActivity(url,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int code, String message) {
        showSnackBarTip(code,message);
    }
}
