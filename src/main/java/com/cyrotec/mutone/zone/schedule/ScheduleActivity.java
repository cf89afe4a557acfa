/*
 * Hosts a single ScheduleFragment for one schedule item passed in through the launching intent,
 * and titles the toolbar with that item's title. The item goes on to the fragment unchanged as its
 * argument.
 */
package com.cyrotec.mutone.zone.schedule;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.dynamic.mvp.zone.AccordBean;

/**
 * @desc：日程
 */

public class ScheduleActivity extends BaseToolbarAppCompatActivity implements TransitionDelegate {

    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_right)
    TextView mTvRight;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        // Throws NullPointerException if the intent has no extras or no "Schedule" entry, since
        // getTitle is called on the result straight away.
        AccordBean accordBean = (AccordBean) getIntent().getExtras().getSerializable("Schedule");

        mTitleCenter.setText(accordBean.getTitle());
        ScheduleFragment scheduleFragment = ScheduleFragment.newInstance(accordBean);
        // Placed into the container view under the fragment's TAG, which is its class simple name.
        ActivityUtils.addFragmentToActivity(mFragmentManager,scheduleFragment,
                R.id.container, ScheduleFragment.TAG);
    }

    /**
     * ScheduleFragment calls this with type 0 before it starts the photo pager itself, so this
     * empty body leaves opening the pager to the fragment.
     */
    @Override
    public void onTransition(int type, String title, Bundle dataBundle) {

    }
}
