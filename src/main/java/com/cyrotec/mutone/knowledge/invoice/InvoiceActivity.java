/*
 * Hosts InvoiceFragment in the activity_base container and titles the toolbar from the "title"
 * intent extra. It then injects the invoice presenter through a component built from an
 * InvoiceModule that wraps the fragment. As DataErrDelegate it shows load errors as a snackbar.
 */
package com.cyrotec.mutone.knowledge.invoice;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.knowledge.invoice.module.InvoiceModule;
import com.cyrotec.mutone.knowledge.invoice.mvp.InvoicePresenter;

import javax.inject.Inject;

/**
 * 发票后台服务信息
 */

public class InvoiceActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate {
    @Inject
    InvoicePresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // The fragment is created first because the module used for injecting the presenter is
        // constructed from it.
        InvoiceFragment fragment = InvoiceFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment,R.id.container, InvoiceFragment.TAG);

        String title = getIntent().getStringExtra("title");
        setTitleCenter(title);

        /*将fragment设置进*/
        getApiServiceComponent().invoiceComponent(new InvoiceModule(fragment)).inject(this);
    }


    @Override
    public void onError(int errerCode, String errMsg) {
        // Error code and message are both passed on to the snackbar tip.
        showSnackBarTip(errerCode,errMsg);
    }
}
