/*
 * Hosts the meeting-summary list. It builds the fragment from the ParentId and SpaceId intent
 * extras and adds it to the container. It then injects the presenter through a module built around
 * that fragment. It also receives the fragment's callbacks: errors are shown as snackbar tips, and
 * type-0 transitions start another activity.
 */
package com.cyrotec.mutone.zone.MeetingSummary;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.zone.MeetingSummary.module.MeetingSummaryModule;
import com.cyrotec.mutone.zone.MeetingSummary.mvp.MeetingSummaryPresenter;

import javax.inject.Inject;

/**
 * Description : 黑马荟-会议纪要：
 * <p>
 */

public class MeetingSummaryActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

    /**
     * Intent keys read in initFragment and passed unchanged to MeetingSummaryFragment.newInstance.
     */
    public static final String EXTRA_PARENT_ID = "ParentId";
    public static final String EXTRA_SPACE_ID = "SpaceId";

    @Inject
    MeetingSummaryPresenter presenter;

    @Override
    public void onError(int errCode, String errMessage) {
        showSnackBarTip(errCode, errMessage);
    }

    @Override
    public void onTransition(int type, String transition, Bundle extras) {
        // Only type 0 starts an activity, using the transition string and extras; any other type
        // is ignored.
        switch (type) {
            case 0:
                startOtherActivity(transition, extras);
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_yellow_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter("会议纪要");

        MeetingSummaryFragment meetingSummaryFragment =
                MeetingSummaryFragment.newInstance(getIntent().getStringExtra(EXTRA_PARENT_ID),
                        getIntent().getStringExtra(EXTRA_SPACE_ID));

        ActivityUtils.addFragmentToActivity(mFragmentManager,
                meetingSummaryFragment, R.id.container, MeetingSummaryFragment.TAG);

        // Injection runs after the fragment exists because the module is constructed with that
        // fragment instance.
        getApiServiceComponent().meetingsummaryComponent(new MeetingSummaryModule(meetingSummaryFragment))
                .inject(this);

    }
}
