/*
 * Shows the list fragment inside the shared base layout, sets a centered title, and then builds a
 * dependency component whose module wraps that same fragment to fill the injected interactor
 * field. The activity is also the fragment's error and navigation delegate: errors become snackbar
 * tips, and transitions open another activity from a URL and a bundle.
 */
package com.cyrotec.mutone.dynamic_news.tripapply;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dynamic_news.tripapply.module.TripApplyModule;
import com.cyrotec.mutone.dynamic_news.tripapply.mvp.TripApplyInteractor;

import javax.inject.Inject;

/**
 * describe: 出差申请
 */
public class TripApplyActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    @Inject
    TripApplyInteractor presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        TripApplyFragment tripApplyFragment = TripApplyFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, tripApplyFragment, R.id.container, TripApplyFragment.TAG);

        setTitleCenter(getString(R.string.trip_message));

        // Must run after the fragment is created, because the module is built from that instance;
        // until this line the injected field is still null.
        getApiServiceComponent().tripApplyComponent(new TripApplyModule(tripApplyFragment)).inject(this);
    }

    @Override
    public void onError(int errCode, String st) {
        showSnackBarTip(errCode, st);
    }

    @Override
    public void onTransition(int from, String tarUrl, Bundle params) {
        startOtherActivity(tarUrl, params);
    }
}
