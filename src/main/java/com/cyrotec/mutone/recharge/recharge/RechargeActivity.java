/*
 * Hosts the recharge screen. initFragment sets the titles, adds a RechargeFragment to the
 * container, and then injects the presenter through a RechargeModule built around that fragment,
 * so the fragment must exist before injection. The activity acts as the fragment's DataErrDelegate
 * and TransitionDelegate: it logs and shows errors and turns navigation requests into activity
 * starts. Results from activities it starts are passed on to the fragment.
 */
package com.cyrotec.mutone.recharge.recharge;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.recharge.recharge.module.RechargeModule;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargePresenter;
import com.cyrotec.mutone.utils.system.LogUtils;

import javax.inject.Inject;

/**
 * des:充值界面
 */
public class RechargeActivity extends BaseToolbarAppCompatActivity
        implements DataErrDelegate,TransitionDelegate{

    /**
     * Request code 0x58 (88), used for navigation requested with type 1.
     */
    public static final int RECHARGE_REQUEST_CODE = 0x58;

    @Inject
    RechargePresenter presenter;
    RechargeFragment rechargeFragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getString(R.string.pay_recharge));
        setTitleRight("充值明细");
        // The right title opens the balance page as a plain start (type 0), with type 1 in its
        // bundle.
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                onTransition(0,"mutone://dl/balanaceticket",bundle);
            }
        });

        rechargeFragment = RechargeFragment.newInstance();

        //2.2. 将Fargment添加到View
        ActivityUtils.addFragmentToActivity(mFragmentManager, rechargeFragment, R.id.container,RechargeFragment.TAG);

        //2.3. 新建presenter.注入到Activity中
        getApiServiceComponent().rechargeComponent(new RechargeModule(rechargeFragment)).inject(this);


    }

    @Override
    public void onError(int code, String message) {
        // Each error is logged as "code->message" before the snackbar is shown.
        LogUtils.error(code+"->"+message);
        showSnackBarTip(code,message);
    }

    @Override
    public void onTransition(int typeUrl, String url, Bundle bundle) {

        // 0 starts the target without waiting for a result, 1 waits for a result under
        // RECHARGE_REQUEST_CODE, and any other value is ignored.
        switch (typeUrl) {
            case 0:
                //内页跳转
                startOtherActivity(url,bundle);
                break;
            case 1:
                //内页跳转
                startOtherActivityForResult(url,RECHARGE_REQUEST_CODE,bundle);
                break;
            default:
                break;
        }

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards every result to the fragment whatever its request code, so the fragment can
        // react to results of the starts it requested through onTransition.
        rechargeFragment.onActivityResult(requestCode,resultCode,data);
    }

}
