/*
 * Shows the feedback history screen. It sets the toolbar title and places a FeedBackListFragment
 * in the shared base layout's container under that fragment's tag. Errors reported through
 * DataErrDelegate are shown as a snackbar.
 */
package com.cyrotec.mutone.home.person.feedback;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;

/**
 * 描述： 反馈列表
 */
public class FeedBackListActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate {

    @BindView(R.id.title_center)
    TextView mTitleCenter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        mTitleCenter.setText("反馈记录");

        FeedBackListFragment fragment = FeedBackListFragment.newInstance();

        ActivityUtils.addFragmentToActivity(mFragmentManager,fragment,R.id.container, FeedBackListFragment.TAG);
    }

    @Override
    public void onError(int errCode, String errContent) {
        showSnackBarTip(errCode,errContent);
    }
}
