/*
 * Hosts the account balance screen: it adds a TotalBalanceFragment to its container, sets a
 * title-bar button that opens BillActivity, and injects its presenter through a component built
 * from a module given that fragment. It acts as the fragment's TransitionDelegate and
 * DataErrDelegate, turning navigation requests into activity starts and errors into snackbar
 * messages, and passes activity results back to the fragment.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.bills.BillActivity;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.di.TotalBalanceModule;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalancePresenter;

import javax.inject.Inject;

public class TotalBalanceActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    public static final int REQUEST_CODE = 88;
    TotalBalanceFragment fragment;

    @Inject
    TotalBalancePresenter presenter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The launch's "type" extra, default 0, goes into the fragment arguments, where it picks
        // which empty-list tip is shown.
        int loginType = getIntent().getIntExtra("type",0);
        setTitleCenter("园区账户");
        titleRight.setVisibility(View.VISIBLE);
        titleRight.setText("园区账单");
        titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(TotalBalanceActivity.this,BillActivity.class));
            }
        });
        fragment = TotalBalanceFragment.newInstance(loginType);
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container,TotalBalanceFragment.TAG);

        // Injection runs after the fragment is created, because the module is built from that
        // fragment instance.
        getApiServiceComponent().totalbalanceComponent(new TotalBalanceModule(fragment))
                .inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onError(int type, String message) {
        showSnackBarTip(type,message);
    }

    @Override
    public void onTransition(int type, String url, Bundle bundle) {
        // Type 0 starts the target normally and type 1 starts it for a result under REQUEST_CODE;
        // any other type is ignored.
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
        // Results of activities started here, such as the recharge screen started with type 1, are
        // forwarded so the fragment sees them.
        fragment.onActivityResult(requestCode,resultCode,data);
    }
}
