/*
 * Hosts the bill detail screen. During setup it centers the toolbar title, builds the detail
 * fragment from the "commBill" string in the launching intent's extras, adds it to the container,
 * and injects the presenter through a component built from a module that wraps that fragment.
 * Errors reported to it as a DataErrDelegate are shown as a snackbar tip.
 */
package com.cyrotec.mutone.bills.itemdetails;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.bills.itemdetails.di.BillItemModule;
import com.cyrotec.mutone.bills.itemdetails.mvp.BillItemPresenter;

import javax.inject.Inject;

/**
 * 账单详情
 */

public class BillItemActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate {

    @Inject
    BillItemPresenter presenter;

    private BillItemFragment fragment;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("账单详情");

        // getExtras() is dereferenced directly, so the launching intent must carry an extras
        // bundle. The fragment is created before injection because the module needs it.
        fragment = BillItemFragment.newInstance(getIntent().getExtras().getString("commBill"));
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment, R.id.container, BillItemFragment.TAG);

        getApiServiceComponent().billItemComponent(new BillItemModule(fragment)).inject(BillItemActivity.this);
    }

    @Override
    public void onError(int errCode, String tip) {
        showSnackBarTip(errCode,tip);
    }
}
