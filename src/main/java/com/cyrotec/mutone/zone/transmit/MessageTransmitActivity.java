/*
 * Hosts MessageTransmitFragment for forwarding a post, with a send action in the toolbar.
 * initFragment reads which screen launched it from the "name" extra and, based on that, unpacks
 * either a DynamicBean or a DynamicDetialBean from the "dataBean" extra; the fragment receives
 * both, and one of them is null. Tapping the send text asks the fragment to submit, while the
 * fragment reports errors and navigation back through the two delegate interfaces.
 */
package com.cyrotec.mutone.zone.transmit;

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
import com.cyrotec.mutone.home.dynamic.mvp.zone.DynamicBean;
import com.cyrotec.mutone.zone.transmit.mvp.DynamicDetialBean;
import com.cyrotec.mutone.zone.transmit.mvp.TransmitPresenter;

import javax.inject.Inject;

/**
 * 转发的 activity
 */

public class MessageTransmitActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener, DataErrDelegate, TransitionDelegate {


    private DynamicBean dynamicBean;
    private DynamicDetialBean dynamicDetail;
    private String sourceName;
    /**
     * Kept so the toolbar send button can reach the same fragment instance that was added in
     * initFragment.
     */
    MessageTransmitFragment fragment;

    @Inject
    TransmitPresenter presenter;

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
        return R.layout.activity_yellow_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mTitleCenter.setText(R.string.transmit_str);
        mTvRight.setText(R.string.msg_send);
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(this);
        sourceName = getIntent().getStringExtra("name");
        // A missing "name" extra makes sourceName null and this equals call throw; any other name
        // leaves both beans null.
        if (sourceName.equals("MaretingConferenceActivity")){
            dynamicBean = (DynamicBean) getIntent().getExtras().getSerializable("dataBean");
        }else if (sourceName.equals("DynamicDetailsActivity")){
            dynamicDetail = (DynamicDetialBean) getIntent().getExtras().getSerializable("dataBean");
        }
        fragment = MessageTransmitFragment.newInstance(dynamicBean,dynamicDetail,sourceName);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, MessageTransmitFragment.TAG);
    }

    @Override
    public void onError(int type, String msg) {
        // Errors are passed on unchanged to showSnackBarTip.
        showSnackBarTip(type,msg);
    }

    @Override
    public void onTransition(int type, String title, Bundle dataBundle) {
        // Only type 0 is handled, by starting another activity from the title and bundle; other
        // types are ignored.
        switch (type) {
            case 0:  //跳转activity

                startOtherActivity(title,dataBundle);
                break;
        }
    }




    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
               // The send text is the only view registered with this listener, so this branch is
               // the send action, and submitting is left to the fragment.
               fragment.submitTransmit();
                break;
            default:
                break;
        }
    }
}
