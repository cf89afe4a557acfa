/*
 * Hosts one ReceptionFragment in the shared base layout: it hides the toolbar, shows an optional
 * title from the starting intent and builds the fragment from the intent's url extra. It
 * implements TransitionDelegate because the fragment throws on attach to any host that does not;
 * the callback here does nothing.
 */
package com.cyrotec.mutone.zone.reception;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.zone.schedule.ScheduleFragment;

public class ReceptionActivity extends BaseToolbarAppCompatActivity implements TransitionDelegate {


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
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mToolbar.setBackgroundResource(R.color.view_bg_hs);
        mToolbar.setVisibility(View.GONE);

          /*获取传递过来的内容*/
        String mainUrl = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        // A missing or empty title leaves the layout's own title text unchanged.
        if (!TextUtils.isEmpty(title)){
            mTitleCenter.setText(title);
        }

        // A null or empty url is passed on as is; the fragment then shows a failure toast instead
        // of loading.
        ReceptionFragment receptionFragment = ReceptionFragment.newInstance(mainUrl);

        // The fragment is added under ScheduleFragment.TAG, so any lookup by tag must use that
        // value rather than ReceptionFragment.TAG.
        ActivityUtils.addFragmentToActivity(mFragmentManager,receptionFragment,R.id.container, ScheduleFragment.TAG);
    }



    @Override
    public void onTransition(int code, String tag, Bundle bundle) {
    }
}
