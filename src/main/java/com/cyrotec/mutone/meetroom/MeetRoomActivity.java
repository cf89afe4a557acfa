/*
 * Hosts the meeting-room booking screen: it draws its own toolbar, places a MeetRoomFragment in
 * the container and injects its presenter through a module built around that fragment. Results
 * come back through the delegate callbacks: data with request code 1 becomes the right-hand title
 * text, errors become a snackbar, and transition requests open another activity. A tap on the
 * right-hand text is handed back to the fragment.
 */
package com.cyrotec.mutone.meetroom;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.meetroom.module.MeetRoomModule;
import com.cyrotec.mutone.meetroom.mvp.MeetRoomPresenter;

import javax.inject.Inject;

public class MeetRoomActivity extends BaseNoToolbarAppCompatActivity implements View.OnClickListener, DataDelegate, DataErrDelegate, TransitionDelegate {

    /**
     * These views are assigned by the binder from the layout returned by getLayoutResId, so they
     * must not be used before binding has run.
     */
    @BindView(R.id.title_left)
    TextView mTitleLeft;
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

    /**
     * The one fragment created in initFragment; onClick calls it directly, so it must exist before
     * the right-hand text can be tapped.
     */
    private MeetRoomFragment mFragment;

    /**
     * Filled by the inject call at the end of initFragment and null until then.
     */
    @Inject
    MeetRoomPresenter mPresenter;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_meet_room;
    }

    /**
     * The order matters: the fragment is created and added first, because the injection module is
     * built from it, and the presenter is only available after the last line.
     */
    @Override
    public void initFragment(Bundle savedInstanceState) {

        mTitleCenter.setText("会议室预订");
        mTvRight.setOnClickListener(this);

        // The back arrow closes this activity.
        mToolbar.setNavigationIcon(R.mipmap.back);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mFragment = MeetRoomFragment.newInstance();


        ActivityUtils.addFragmentToActivity(mFragmentManager, mFragment, R.id.container
                , MeetRoomFragment.TAG);
        getApiServiceComponent().meetRoomComponent(new MeetRoomModule(mFragment)).inject(this);
    }

    /**
     * Errors from any request code are shown the same way, with the code passed on to the snackbar
     * helper.
     */
    @Override
    public void onError(int requestCode, String errMsg) {
        showSnackBarTip(requestCode, errMsg);
    }

    /**
     * Only request code 1 updates the right-hand text; data for every other code is ignored here.
     */
    @Override
    public void onData(int requestCode, String data) {
        if (requestCode == 1) {
            mTvRight.setText(data);
        }
    }

    /**
     * The data string is passed to startOtherActivity as the target with the bundle as extras,
     * with no check here.
     */
    @Override
    public void onTransition(int requestCode, String data, Bundle bundle) {
        startOtherActivity(data, bundle);
    }

    /**
     * The fragment's first-load flag is cleared before its right-click handler runs, so that
     * handler sees the flag already false.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                mFragment.setFirstLoad(false);
                mFragment.onRightClick();
                break;
        }
    }
}
