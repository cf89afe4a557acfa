/*
 * Hosts the multi-category voting screen: it reads the award id, name, vote quota and vote
 * protocol from the launching intent, shows the name as the title and places a
 * VoteCaseMultileFragment in the container. The submit button and back handling talk to the rest
 * of the screen only through String events on the default EventBus. Incoming strings switch the
 * button between submit, submitted, finished, not-started and hidden states. A confirmed submit
 * posts VOTE_UPLOAD, and a back press with the button showing posts VOTE_CLOSE. The bus
 * subscription lives from initFragment to onDestroy.
 */
package com.cyrotec.mutone.zone.votecasemultile;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.protocol.CapitalListProtocolCommandsZoo;
import com.cyrotec.mutone.dialog.VoteUploadDialog;
import com.cyrotec.mutone.zone.votecasemultile.mvp.VoteMultileBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 投票案例
 */
public class VoteCaseMultileActivity extends BaseToolbarAppCompatActivity implements DataErrDelegate, TransitionDelegate {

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
    @BindView(R.id.tj_btn)
    Button tj_btn;
    private VoteUploadDialog uploadDialog;

    private String awardId;
    private String awardName;
    private CapitalListProtocolCommandsZoo<VoteMultileBean> voteProtocol;
    /**
     * Static, so one value is shared by every instance; each initFragment overwrites it from the
     * intent, falling back to 0 when the extra is absent.
     */
    public static int canVoteCount = 0;


    @Override
    public int getLayoutResId() {
        return R.layout.new_vite_activity;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        // EventBus throws if the same object registers twice, so this must run once per instance;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        awardId = getIntent().getStringExtra("AwardId");
        awardName = getIntent().getStringExtra("AwardName");
        canVoteCount = getIntent().getIntExtra("canVoteCount", 0);
        // Passed on unchanged to the fragment, whose setupTabs reads its data list, so the
        // launching intent must carry this extra.
        voteProtocol= (CapitalListProtocolCommandsZoo<VoteMultileBean>) getIntent().getSerializableExtra("CapitalListProtocolCommandsVote");

        mTitleCenter.setText(awardName);
        VoteCaseMultileFragment voteFragment = VoteCaseMultileFragment.newInstance(awardId, awardName, voteProtocol);
        ActivityUtils.addFragmentToActivity(
                mFragmentManager, voteFragment,
                R.id.container, VoteCaseMultileFragment.TAG);

        tj_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is created on the first click and reused afterwards.
                if (null == uploadDialog) {
                    uploadDialog = new VoteUploadDialog();
                }
                uploadDialog.show(VoteCaseMultileActivity.this, new VoteUploadDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // Posted before dismissing; this activity's own onEvent ignores
                        // VOTE_UPLOAD, so the upload is left to other subscribers.
                        EventBus.getDefault().post("VOTE_UPLOAD");
                        uploadDialog.dismiss();
                    }
                });
            }
        });


        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        mTvRight.setVisibility(View.GONE);

    }


    /**
     * With POSTING the handler runs synchronously on the posting thread, so the view changes here
     * assume posts from the main thread. The strings are distinct, so at most one branch applies
     * and unknown strings change nothing; e.g. HAS_UPLOAD shows a grey, disabled button reading
     * 已提交.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void onEvent(String result) {
        if (result.equals("SHOW_UPLOAD")) {
            // SHOW_UPLOAD resets background, text and enabled state, undoing any of the three
            // disabled states below.
            tj_btn.setBackgroundResource(R.drawable.select_yellow_income_query);
            tj_btn.setText("提交");
            tj_btn.setVisibility(View.VISIBLE);
            tj_btn.setEnabled(true);
        }
        if (result.equals("HIDDEN_UPLOAD")) {
            tj_btn.setVisibility(View.GONE);
        }

        if (result.equals("HAS_UPLOAD")) {
            tj_btn.setVisibility(View.VISIBLE);
            tj_btn.setText("已提交");
            tj_btn.setBackgroundResource(R.color.gay_progress);
            tj_btn.setEnabled(false);
        }


        if (result.equals("HAS_FINISHED")) {
            tj_btn.setVisibility(View.VISIBLE);
            tj_btn.setText("已结束");
            tj_btn.setBackgroundResource(R.color.gay_progress);
            tj_btn.setEnabled(false);
        }
        if (result.equals("HAS_NOStart")) {
            tj_btn.setVisibility(View.VISIBLE);
            tj_btn.setText("未开始");
            tj_btn.setBackgroundResource(R.color.gay_progress);
            tj_btn.setEnabled(false);
        }


    }


    @Override
    public void onBackPressed() {
        // isShown needs the button and its ancestors visible. In that case back only posts
        // VOTE_CLOSE and leaves closing to a subscriber; otherwise the activity finishes.
        if(tj_btn.isShown()){
            EventBus.getDefault().post("VOTE_CLOSE");
        }else {
            finish();
        }

    }

    @Override
    public void onError(int requestCode, String result) {
        showSnackBarTip(requestCode, result);
    }

    @Override
    public void onTransition(int type, String className, Bundle bundle) {
        // Only type 0 starts another activity; any other type is ignored.
        switch (type) {
            case 0:
                startOtherActivity(className, bundle);
                break;
            default:
                break;
        }
    }


}
