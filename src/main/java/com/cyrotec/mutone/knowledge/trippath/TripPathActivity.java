/*
 * Hosts TripPathFragment in the activity_base container, titled from the "title" intent extra. It
 * injects the trip path presenter through a TripPathModule built from that fragment. Errors are
 * logged and then shown as a snackbar.
 */
package com.cyrotec.mutone.knowledge.trippath;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.knowledge.trippath.module.TripPathModule;
import com.cyrotec.mutone.knowledge.trippath.mvp.TripPathPresenter;
import com.cyrotec.mutone.utils.system.LogUtils;

import javax.inject.Inject;

public class TripPathActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate {
    @Inject TripPathPresenter presenter;
    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        String title = getIntent().getStringExtra("title");
        setTitleCenter(title);

        // Created before injection because the module below is constructed from it.
        TripPathFragment publicInformationFragment = TripPathFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager,publicInformationFragment,R.id.container,TripPathFragment.TAG);

        getApiServiceComponent().tripPathComponent(new TripPathModule(publicInformationFragment)).inject(this);
    }

    @Override
    public void onError(int errerCode, String errMsg) {
        // Logged as code->message before the snackbar is shown.
        LogUtils.log(errerCode+"->"+errMsg);
        showSnackBarTip(errerCode,errMsg);
    }
}
