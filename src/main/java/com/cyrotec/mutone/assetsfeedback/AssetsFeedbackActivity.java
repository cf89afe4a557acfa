/*
 * Hosts the asset-feedback screen: initFragment sets the title, adds a new AssetsFeedbackFragment
 * to the container, then builds the injection graph from a module wrapping that fragment and
 * injects the presenter field. Errors reported through DataErrDelegate are shown as a snackbar
 * tip.
 */
package com.cyrotec.mutone.assetsfeedback;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetsfeedback.inject.AssetsFeedbackModule;
import com.cyrotec.mutone.assetsfeedback.mvp.AssetsFeedbackPresent;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;

import javax.inject.Inject;

public class AssetsFeedbackActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate{

    @Inject
    AssetsFeedbackPresent presenter;

    private AssetsFeedbackFragment fragment;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter("资产信息反馈");

        fragment = AssetsFeedbackFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment, R.id.container, AssetsFeedbackFragment.TAG);

        // Runs after the fragment is created because the module is built around that fragment
        // instance.
        getApiServiceComponent().assetsfeedbackComponent(new AssetsFeedbackModule(fragment)).inject(this);
    }

    @Override
    public void onError(int code, String errorStr) {
        showSnackBarTip(code, errorStr);
    }
}
