/*
 * Hosts the attendance reminder screen: it inflates the shared base layout, sets the centred
 * toolbar title and places one ClockTipsFragment, tagged with its TAG, into the container view.
 */
package com.cyrotec.mutone.home.person.clocktips;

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

public class ClockTipsActivity extends BaseToolbarAppCompatActivity {
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.image_right)
    ImageView mImageRight;
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;

    @Override
    public int getLayoutResId() {
        // This layout must hold every id the binder requires (title, right text and image,
        // toolbar, app bar, container), or binding fails.
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mTitleCenter.setText("考勤提醒");
        ClockTipsFragment clockTipsFragment = ClockTipsFragment.newInstance();
        // R.id.container is the FrameLayout bound as mContainer, so the fragment's views go there.
        ActivityUtils.addFragmentToActivity(mFragmentManager,clockTipsFragment,R.id.container,ClockTipsFragment.TAG);
    }


}
