/*
 * Screen that hosts the vote award list. initFragment reads the space and subject ids from the
 * intent and adds a VoteAwardFragment into the container. It then injects the presenter with a
 * module built around that fragment, so the fragment has to exist first. The right title text
 * opens the rules dialog, which also opens by itself on the first visit for each login id. Errors
 * and navigation requests from the fragment come back through onError and onTransition.
 */
package com.cyrotec.mutone.zone.voteaward;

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
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.dialog.RuleDialog;
import com.cyrotec.mutone.zone.voteaward.inject.VoteAwardModule;
import com.cyrotec.mutone.zone.voteaward.mvp.VoteAwardPresenter;

import javax.inject.Inject;

public class VoteAwardActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {
    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.app_bar)
    AppBarLayout mAppBar;
    @BindView(R.id.container)
    FrameLayout mContainer;

    @Inject
    VoteAwardPresenter presenter;
    @BindView(R.id.title_center)
    TextView mTitleCenter;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.image_right)
    ImageView mImageRight;

    private String spaceId;
    private String subjectId;

    /**
     * Request code passed when onTransition asks for a result.
     */
    private static final int REQUEST_CODE = 100;
    private RuleDialog ruleDialog;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_yellow_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        mTitleCenter.setText(R.string.select_vote);
        // These intent keys differ in case from the fragment's argument keys; newInstance stores
        // the values under its own keys.
        spaceId = getIntent().getStringExtra("spaceID");
        subjectId = getIntent().getStringExtra("subjectID");
        VoteAwardFragment voteAwardFragment = VoteAwardFragment.newInstance(spaceId, subjectId);
        ActivityUtils.addFragmentToActivity(mFragmentManager,
                voteAwardFragment, R.id.container, VoteAwardFragment.TAG);

        // 依赖注入
        getApiServiceComponent().voteAwardComponent(new VoteAwardModule(voteAwardFragment)).inject(this);

        mTvRight.setText("规则");
        mTvRight.setVisibility(View.VISIBLE);
        mTvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRule();
            }
        });
        //判断是否是第一次点击
        String login_id = (String) mSharedPreferencesUtils.getDefault("login_id", "");
        // The flag key is per login id, so each user sees the rule once; appending "" turns the
        // stored value into a String. With the default "", an absent key gives an empty string,
        // which shows the dialog and then stores "1".
        String isfirsttime = mSharedPreferencesUtils.getDefault("isfirsttime" + login_id, "") + "";
        if (TextUtils.isEmpty(isfirsttime)) {

            showRule();
            mSharedPreferencesUtils.putDefault("isfirsttime" + login_id, (Object) "1");
        }
    }
    //评优投票规则
    private void showRule() {
        // One dialog is created lazily and reused for later clicks.
        if (ruleDialog == null) {
            ruleDialog = new RuleDialog();
        }
        // The rule text comes from preferences under Zone_Rule and is empty if it was never
        // stored.
        String ZoneRule = (String) mSharedPreferencesUtils.getDefault("Zone_Rule", "");
        ruleDialog.show(VoteAwardActivity.this,ZoneRule);
    }
    @Override
    public void onError(int errCode, String errInfo) {
        showSnackBarTip(errCode, errInfo);
    }

    @Override
    public void onTransition(int transitionAnim, String val, Bundle bundle) {
        // 0 starts the target plainly and 1 starts it for REQUEST_CODE; any other value does
        // nothing.
        switch (transitionAnim) {
            case 0:
                startOtherActivity(val, bundle);
                break;
            case 1:
                startOtherActivityForResult(val, REQUEST_CODE, bundle);
                break;
        }
    }

}
