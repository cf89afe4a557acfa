/*
 * Hosts TripApprovelFragment inside the shared base layout. initFragment reads a name and an APK
 * URL from the launching intent and picks the centre title from the name. It then hands both
 * values to a new fragment placed in the container view.
 */
package com.cyrotec.mutone.home.person.web;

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

public class TripApprovelAcivity extends BaseToolbarAppCompatActivity {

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

    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_APK_URL = "apkUrl";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        Bundle bundle = getIntent().getExtras();
        // These extra keys have the same values as the fragment's own EXTRA_NAME and
        // EXTRA_APK_URL, though they are declared separately.
        String name = bundle.getString(EXTRA_NAME);
        String apkUrl = bundle.getString(EXTRA_APK_URL);
        // Only these two names set a title. Any other name, or null, leaves the title text as it
        // already was.
        if ("AboutMTActivity".equals(name)) {
            mTitleCenter.setText(R.string.versionUpdate);
        } else if ("voteAward".equals(name)) {
            mTitleCenter.setText(R.string.vote_award_str);
        }

        TripApprovelFragment tripApprovelFragment =
                TripApprovelFragment.newInstance(name, apkUrl);
        ActivityUtils.addFragmentToActivity(mFragmentManager , tripApprovelFragment, R.id.container,
                TripApprovelFragment.TAG);

    }
}
