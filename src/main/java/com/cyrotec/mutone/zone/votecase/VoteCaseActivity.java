/*
 * Screen that shows vote cases for one award. initFragment sets the fixed title, reads the award
 * id, theme name and award name from the launching intent, and shows the two names in the header.
 * It then adds a VoteCaseFragment built from the same three values to the container. Last, it
 * injects this activity through a module built around that fragment. It also turns error reports
 * into a snackbar and, as the fragment's TransitionDelegate, starts other activities.
 */
package com.cyrotec.mutone.zone.votecase;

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
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.zone.votecase.module.VoteCaseModule;
import com.cyrotec.mutone.zone.votecase.mvp.VoteCasePresenter;

import javax.inject.Inject;

/**
 * 投票案例
 */
public class VoteCaseActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate,TransitionDelegate {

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
    @BindView(R.id.tv_theme_type)
    TextView mTvThemeType;
    @BindView(R.id.tv_award_content)
    TextView mTvAwardContent;

    /**
     * Filled by the inject call at the end of initFragment, so it is null before that call.
     */
    @Inject
    VoteCasePresenter presenter;


    private String awardId;
    private String awardThemeName;
    private String awardName;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_vote_case;
    }

    @Override
    public void onError(int errCode, String message) {
        showSnackBarTip(errCode, message);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        mTitleCenter.setText("投票案例");
        // The extras are read with the same key strings that VoteCaseFragment uses for its
        // arguments. A missing extra gives null, which is then passed on to the header and to the
        // fragment.
        awardId = getIntent().getStringExtra("AwardId");
        awardThemeName = getIntent().getStringExtra("AwardThemeName");
        awardName = getIntent().getStringExtra("AwardName");
        //奖项名字
        mTvAwardContent.setText(awardName);
        //奖项主题
        mTvThemeType.setText(awardThemeName);
        VoteCaseFragment voteCaseFragment = VoteCaseFragment.newInstance(awardId,awardThemeName,awardName);

        ActivityUtils.addFragmentToActivity(mFragmentManager
                , voteCaseFragment, R.id.container, VoteCaseFragment.TAG);

        // Injection has to come after the fragment is created, because the module is built from
        // that fragment instance.
        getApiServiceComponent().voteCaseComponent
                (new VoteCaseModule(voteCaseFragment))
                .inject(this);
    }

    @Override
    public void onTransition(int transitionCode, String mPackageName, Bundle bundle) {
        switch (transitionCode) {
            // Only code 0 starts another activity; any other code is ignored.
            case 0:
                startOtherActivity(mPackageName, bundle);
                break;
        }
    }
}
