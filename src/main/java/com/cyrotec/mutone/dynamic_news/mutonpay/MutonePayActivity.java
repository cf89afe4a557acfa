/*
 * Hosts the pay-message list. It adds a MutonePayFragment to the shared container layout, titles
 * the screen, then builds the Dagger component from a module wrapping that fragment and injects
 * the presenter. The fragment must exist before injection because the module is built from it. The
 * fragment reports errors and navigation back through the two delegate callbacks.
 */
package com.cyrotec.mutone.dynamic_news.mutonpay;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dynamic_news.mutonpay.dagger.MutonePayModule;
import com.cyrotec.mutone.dynamic_news.mutonpay.mvp.MutonePayPresenter;

import javax.inject.Inject;

public class MutonePayActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    @Inject
    MutonePayPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        MutonePayFragment fragment = MutonePayFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, MutonePayFragment.TAG);
        setTitleCenter(getString(R.string.mutone_pay));

        getApiServiceComponent().mutonePayComponent(new MutonePayModule(fragment)).inject(this);
    }

    @Override
    public void onError(int code, String errorMessage) {
        showSnackBarTip(code,errorMessage);
    }

    @Override
    public void onTransition(int nextId, String targetClassName, Bundle bundle) {
        // nextId is ignored; only the target name and bundle are passed on.
        startOtherActivity(targetClassName, bundle);
    }
}
