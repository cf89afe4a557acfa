/*
 * Hosts a BalanceTicketFragment in the base layout. The intent's "type" extra picks the centered
 * title and is passed on to the fragment. After the fragment is added, the Dagger component built
 * with a BalanceModule for that fragment injects the presenter. The activity also serves as the
 * fragment's error and navigation delegates: it shows errors in a snackbar and starts deep-link
 * targets, forwarding every activity result to the fragment.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket;

import android.content.Intent;
import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.pay.inner.balanceticket.di.BalanceModule;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalancePresenter;

import javax.inject.Inject;

public class BalanceTicketActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate{

    BalanceTicketFragment fragment;

    @Inject
    BalancePresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    /**
     * Used as the request code whenever a transition of type 1 starts an activity for a result.
     */
    public static final int REQUEST_CODE = 88;

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // When the extra is missing, the type is 0. A value outside 0–5 leaves the title empty,
        // but it still creates a fragment with that type.
        int anInt = getIntent().getIntExtra("type", 0);
        String title ="";
        if(anInt == 0){
           title = "账单";
        }else if(anInt == 1){
            title = "充值明细";
        }else if(anInt == 2){
            title = "订餐明细";
        }else if(anInt == 3) {
            title = "余额明细";
        }else if(anInt == 4) {
            title = "园区消费明细";
        }else if(anInt == 5) {
            title = "应还款";
        }
        setTitleCenter(title);
        fragment = BalanceTicketFragment.newInstance(anInt);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager,fragment,R.id.container, BalanceTicketFragment.TAG);
        // Must run after the fragment exists, because BalanceModule is built from it; only then is
        // the presenter field injected.
        getApiServiceComponent().balanceComponent(new BalanceModule(fragment)).inject(this);
    }

    @Override
    public void onError(int code, String msg) {
        showSnackBarTip(code, msg);
    }

    @Override
    public void onTransition(int type, String url, Bundle bundle) {
        // Type 0 starts the target normally, type 1 starts it for a result under REQUEST_CODE, and
        // any other type does nothing.
        switch (type){
            case 0:
                startOtherActivity(url,bundle);
                break;
            case 1:
                startOtherActivityForResult(url,REQUEST_CODE,bundle);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The fragment is set in initFragment. Every request code is forwarded unfiltered, so the
        // fragment must check the code itself.
        fragment.onActivityResult(requestCode, resultCode, data);
    }
}
