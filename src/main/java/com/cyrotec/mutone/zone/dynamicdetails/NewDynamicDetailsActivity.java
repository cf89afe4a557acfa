/*
 * Shows a dynamic detail screen: a NewDynamicDetailFragment fills the container, and three bottom
 * layouts forward their taps to it. The fragment is built from an id read from the launching
 * intent. setThumbState, the ThumbStateListener callback, restyles new_dynamic_zan_tv for the
 * selected or unselected state. Navigation requests arrive through onTransition, and errors arrive
 * through onError, which shows a snackbar tip.
 */
package com.cyrotec.mutone.zone.dynamicdetails;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;

/**
 * @Description: 新的动态详情
 */

public class NewDynamicDetailsActivity extends BaseToolbarAppCompatActivity implements View.OnClickListener,
        DataDelegate,
        DataErrDelegate,
        TransitionDelegate,
NewDynamicDetailFragment.ThumbStateListener{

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

    @BindView(R.id.new_dynamic_zanLayout)
    LinearLayout new_dynamic_zanLayout;
    @BindView(R.id.new_dynamic_forwardLayout)
    LinearLayout new_dynamic_forwardLayout;
    @BindView(R.id.new_dynamic_commentLayout)
    LinearLayout new_dynamic_commentLayout;

    @BindView(R.id.new_dynamic_zan_tv)
    TextView new_dynamic_zan_tv;
    @BindView(R.id.new_dynamic_forward_tv)
    TextView new_dynamic_forward_tv;
    @BindView(R.id.new_dynamic_comment_tv)
    TextView new_dynamic_comment_tv;

    private NewDynamicDetailFragment fragment;

    /**
     * Request code passed with every for-result launch made from onTransition.
     */
    private static final int REQUEST_CODE = 100;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base_dynamic_detail;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        mTitleCenter.setText(R.string.dynamic_detail_str);

        // The id is read from the intent extra whose key is exactly as written here;
        // Intent.getStringExtra yields null when the launcher did not put it.
        fragment = NewDynamicDetailFragment.newInstance(getIntent().getStringExtra("emplpyeeID"));

        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container, NewDynamicDetailFragment.TAG);

        // Listeners are attached only after fragment is assigned, because onClick calls straight
        // into it.
        new_dynamic_zanLayout.setOnClickListener(this);
        new_dynamic_forwardLayout.setOnClickListener(this);
        new_dynamic_commentLayout.setOnClickListener(this);
    }

    @Override
    public void onData(int requestCode, String data) {

    }

    @Override
    public void onError(int requestCode, String errMsg) {
        showSnackBarTip(requestCode, errMsg);
    }

    @Override
    public void onTransition(int transType, String TAG, Bundle bundle) {
        // transType 0 starts the activity named by TAG with the bundle, and 1 starts it for a
        // result with REQUEST_CODE; any other value does nothing.
        switch (transType){
            case 0:
                startOtherActivity(TAG,bundle);
                break;
            case 1:
                startOtherActivityForResult(TAG,REQUEST_CODE,bundle);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Each of the three layouts maps to one fragment action; any other id is ignored.
        switch (v.getId()){
            case R.id.new_dynamic_zanLayout:
                fragment.toggleThumbUp();
                break;
            case R.id.new_dynamic_forwardLayout:
                fragment.openTransmit();
                break;
            case R.id.new_dynamic_commentLayout:
                fragment.openComment();
                break;
        }
    }

    @Override
    public void setThumbState(boolean isSelected) {
        int bottomColor;
        Drawable topDrawable;
        // The selected state uses the thumb_selected image with selected_orange text, and the
        // unselected state uses thumb_unselected with unselected_gray.
        if (isSelected){
            topDrawable = getResources().getDrawable(R.mipmap.thumb_selected);
            bottomColor = getResources().getColor(R.color.selected_orange);
        }else{
            topDrawable = getResources().getDrawable(R.mipmap.thumb_unselected);
            bottomColor = getResources().getColor(R.color.unselected_gray);
        }
        // The first argument is the left slot, so the image sits to the left of the text at its
        // intrinsic size; the padding of 5 is in pixels.
        new_dynamic_zan_tv.setCompoundDrawablesWithIntrinsicBounds(topDrawable,null,null,null);
        new_dynamic_zan_tv.setTextColor(bottomColor);
        new_dynamic_zan_tv.setCompoundDrawablePadding(5);
    }
}
