/*
 * Runs the screen for writing a comment, with WritingMessageFragment hosted in the container view.
 * initFragment titles the toolbar, shows a send label on the right, builds the fragment from the
 * spaceID and subjectID intent extras and adds it under WritingMessageFragment.TAG. Taps on that
 * label pass through a two-second throttle and then call the fragment's sendMessage. Through the
 * delegate interfaces the fragment can ask this activity to open another screen or to show an
 * error as a snackbar.
 */
package com.cyrotec.mutone.zone.writingmessage;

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
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

/**
 * @Description : 写评论页
 */
public class WritingMessageActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,DataErrDelegate, TransitionDelegate
{

    private WritingMessageFragment mFragment;
    /**
     * Request code used only for transitions with tag 1.
     */
    private final static int REQUEST_CODE = 100;
    /**
     * Starts at zero, so the first tap on send always passes the two-second check.
     */
    private long mLastClickTime = 0;

    private int mCurrentState = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_yellow_base;
    }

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
    public void initFragment(Bundle savedInstanceState) {
        mTitleCenter.setText(R.string.writingmessage_str);
        mTvRight.setText(R.string.send_message_str);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(this);
        // Expects extras holding both spaceID and subjectID strings.
        Bundle bundle = getIntent().getExtras();
        mFragment = WritingMessageFragment.newInstance(bundle.getString("spaceID"), bundle.getString("subjectID"));
        ActivityUtils.addFragmentToActivity ( mFragmentManager,
                mFragment, R.id.container, WritingMessageFragment.TAG );
    }

    @Override
    public void onTransition(int tag, String className, Bundle bundle) {
        // Tag 0 opens a screen without waiting for a result, tag 1 opens it for a result under
        // REQUEST_CODE, and any other tag does nothing.
        switch ( tag )
        {
            case 0:
                startOtherActivity(className, bundle);
                break;
            case 1:
                startOtherActivityForResult(className, REQUEST_CODE, bundle);
                break;
        }
    }

    @Override
    public void onError(int errCode, String msg) {
        showSnackBarTip ( errCode, msg );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right:
                // 防止重复点击发送
                if (System.currentTimeMillis() - mLastClickTime >= 2000L){
                    mLastClickTime = System.currentTimeMillis();
                    // mFragment is assigned in initFragment before this listener is attached, so
                    // it is set by the time a tap arrives.
                    mFragment.sendMessage();
                }
                break;
            default:
                break;
        }

    }
}
