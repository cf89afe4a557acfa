/*
 * Opens a single team message. It reads the title and id from the launching intent, sets the
 * title, and passes the id as a string into a new TeamDetailFragment. It then injects the
 * presenter through a module built on that fragment. Errors reported by the fragment are logged
 * and shown as a snackbar.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.dynamic_news.teamdetail.module.TeamDetailModule;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailPresenterImpl;
import com.cyrotec.mutone.utils.system.LogUtils;

import javax.inject.Inject;

/**
 * @Description: mutone团队资讯三级详情Activity
 */

public class TeamDetailActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate{


    /**
     * These keys must match the ones MutoneTeamFragment puts into the bundle when an item is
     * tapped.
     */
    public static final String EXTRA_MESSAGE_ID = "messageId";
    public static final String EXTRA_MESSAGE_TITLE = "messageTitle";

    private int messageId;

    @Inject
    TeamDetailPresenterImpl presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }


    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter(getIntent().getStringExtra(EXTRA_MESSAGE_TITLE));
        // If the intent has no id this gives -1, which is passed on as the string "-1".
        messageId = getIntent().getIntExtra(EXTRA_MESSAGE_ID,-1);

        // String concatenation turns the id into the fragment argument; for example, 42 becomes
        // "42".
        TeamDetailFragment detailFragment = TeamDetailFragment.newInstance(""+messageId);
        ActivityUtils.addFragmentToActivity(mFragmentManager,detailFragment,R.id.container,TeamDetailFragment.TAG);
        getApiServiceComponent().teamDetailComponent(new TeamDetailModule(detailFragment)).inject(this);
    }


    @Override
    public void onError(int errCode, String errMessage) {
        LogUtils.log(errCode+"->"+errMessage);
        showSnackBarTip(errCode,errMessage);
    }
}
