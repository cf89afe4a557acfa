/*
 * Hosts the team news list. It adds a MutoneTeamFragment into the container, sets the centered
 * title, then builds the injection module around that same fragment and injects the presenter. The
 * fragment sends its load errors and item taps back through this activity, which acts as its
 * DataErrDelegate and TransitionDelegate.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dynamic_news.mutonteam.module.MutoneTeamModule;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamPresent;

import javax.inject.Inject;

/**
 * @Description: mutone团队资讯二级列表Activity
 */

public class MutoneTeamActivity extends BaseToolbarAppCompatActivity
        implements DataErrDelegate, TransitionDelegate {

    @Inject
    MutoneTeamPresent presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        MutoneTeamFragment teamFragment = MutoneTeamFragment.newInstance();
        ActivityUtils.addFragmentToActivity(mFragmentManager, teamFragment, R.id.container,MutoneTeamFragment.TAG);
        setTitleCenter(R.string.mutone_team);
        // The module takes the fragment instance added just above, so the fragment must be created
        // before injection runs.
        getApiServiceComponent().mutoneTeamComponent(new MutoneTeamModule(teamFragment)).inject(this);
    }

    @Override
    public void onError(int errCode, String errMessage) {
        // Load errors from the fragment appear only as a toast of the message; the code is not
        // used.
        showToastTip(errMessage);
    }

    @Override
    public void onTransition(int type, String target, Bundle transData) {
        // The transition type is ignored; only the target link and the bundle reach
        // startOtherActivity.
        startOtherActivity(target,transData);
    }
}
