/*
 * Hosts MessageCommentFragment inside a toolbar screen. initFragment labels the toolbar, reads the
 * post id, PDF flag and status type from the launching intent, and adds the fragment to the
 * container. The right-hand send text calls the fragment's submitComment. The fragment reads the
 * static fromPdf flag set here when it builds a request, so the flag must be set before any
 * submission. The activity also takes the delegate roles for errors and navigation.
 */
package com.cyrotec.mutone.zone.comment;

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

public class MessageCommentActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataErrDelegate, TransitionDelegate {

    private MessageCommentFragment commentFragment;
    private static final int REQUEST_CODE = 100;
    private String messageId;

    public static final String FROM_PDF_KEY = "from_pdf";

    /**
     * Static, so every instance shares it, and it keeps the last launch's value until initFragment
     * runs again.
     */
    public static boolean fromPdf = false;

    public static int statusType = -1;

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

    private long lastSendTime = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_yellow_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mTitleCenter.setText(R.string.comment_str);
        mTvRight.setText(R.string.msg_send);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(this);
        messageId = getIntent().getStringExtra("id");
        // Uses the same key as FROM_PDF_KEY; a missing extra gives false, so the fragment sends
        // the JSON body form.
        fromPdf = getIntent().getBooleanExtra("from_pdf", false);
        statusType = getIntent().getIntExtra("mStatusType",-1);
        commentFragment = MessageCommentFragment.newInstance(messageId);
        ActivityUtils.addFragmentToActivity(mFragmentManager,commentFragment,R.id.container, MessageCommentFragment.TAG);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_right:
                // ignore repeated taps within two seconds
                if(System.currentTimeMillis()-lastSendTime>=2000){
                    lastSendTime = System.currentTimeMillis();
                    commentFragment.submitComment();

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTransition(int transitionToActivity, String tagName, Bundle bundle) {
        // 0 starts the named activity, 1 starts it for a result with REQUEST_CODE 100, and any
        // other value is ignored.
        switch (transitionToActivity){
            case 0:
                startOtherActivity(tagName,bundle);
                break;
            case 1:
                startOtherActivityForResult(tagName,REQUEST_CODE,bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        // Shows the reported error code and message as a snack bar.
        showSnackBarTip(errorCode,errorMsg);
    }
}
