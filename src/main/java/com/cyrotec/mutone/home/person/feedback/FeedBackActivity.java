/*
 * Shows the feedback entry screen. It sets the toolbar title and a right-hand send text, then
 * hosts a FeedBackFragment in the container. A tap on the send text asks that fragment to submit.
 * Errors reported through DataErrDelegate are shown as a snackbar with their code and text.
 */
package com.cyrotec.mutone.home.person.feedback;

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
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.home.person.feedback.mvp.FeedBackPresenter;

import javax.inject.Inject;

/**
 * 描述： 意见反馈
 */
public class FeedBackActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,
        DataErrDelegate {

    @Inject
    FeedBackPresenter       mPresenter;

    @BindView(R.id.title_center)
    TextView        mTitleCenter;
    @BindView(R.id.tv_right)
    TextView        mTvRight;
    @BindView(R.id.image_right)
    ImageView       mImageRight;
    @BindView(R.id.toolbar)
    Toolbar         mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout    mAppBar;
    @BindView(R.id.container)
    FrameLayout     mContainer;

    private FeedBackFragment        mFragment;

    @Override
    public int getLayoutResId() {
        // Uses the shared base layout; its container id receives the fragment added in
        // initFragment.
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        mTitleCenter.setText("意见反馈");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setText("发送");
        // The activity handles the tap itself; see onClick.
        mTvRight.setOnClickListener(this);

        // Kept in a field because onClick needs it; a tap before initFragment has run would find
        // it null.
        mFragment = FeedBackFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager, mFragment, R.id.container, FeedBackFragment.TAG);
    }

    @Override
    public void onError(int errCode, String errContent) {

        showSnackBarTip(errCode,errContent);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.tv_right:

                // Validation and the request are done by the fragment; the activity only forwards
                // the tap.
                mFragment.submitFeedback();

                break;
        }
    }

}
