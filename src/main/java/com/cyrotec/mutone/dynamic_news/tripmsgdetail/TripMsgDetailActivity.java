/*
 * Reads abtCode and goOrBack from the launching intent and builds the detail fragment with them.
 * It then adds the fragment to the base layout, sets a centered title, and injects the interactor
 * through a module that wraps that fragment. Like the list screen, it turns errors into snackbar
 * tips and opens other activities for transitions.
 */
package com.cyrotec.mutone.dynamic_news.tripmsgdetail;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.module.TripMsgDetailModule;
import com.cyrotec.mutone.dynamic_news.tripmsgdetail.mvp.TripMsgDetailInteractor;

import javax.inject.Inject;

/**
 * describe: 出差信息详情Activity
 */
public class TripMsgDetailActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {
    private String abtCode;

    @Inject
    TripMsgDetailInteractor presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // abtCode is null when the extra is absent, and goOrBack falls back to 0. Both values go
        // to the fragment unchanged.
        abtCode = getIntent().getStringExtra("abtCode");
        int goOrBack = getIntent().getIntExtra("goOrBack", 0);
        TripMsgDetailFragment tripMsgDetailFragment = TripMsgDetailFragment.newInstance(abtCode, goOrBack);
        ActivityUtils.addFragmentToActivity(mFragmentManager, tripMsgDetailFragment, R.id.container, TripMsgDetailFragment.TAG);

        setTitleCenter(getString(R.string.trip_message_detail));

        // Runs after the fragment exists because the module is built from it; the injected field
        // is null before this.
        getApiServiceComponent().tripMsgDetailComponent(new TripMsgDetailModule(tripMsgDetailFragment)).inject(this);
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
