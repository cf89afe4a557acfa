/*
 * Loads and shows one team message. onLogicPresenter reads the messageId argument set by
 * newInstance, requests the detail with the stored token, and wires net_btn to repeat the same
 * request. showDetail inflates the detail stub, fills in the title, date and rich-text content,
 * and sets isLoadSuccessData. onLoadComplete uses that flag to decide whether the network retry
 * view shows. Load errors go to the host's DataErrDelegate.
 */
package com.cyrotec.mutone.dynamic_news.teamdetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseLoadDataHttpFragment;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailBean;
import com.cyrotec.mutone.dynamic_news.teamdetail.mvp.TeamDetailContract;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description: mutone团队资讯三级详情Fragment
 */

public class TeamDetailFragment extends BaseLoadDataHttpFragment
        implements TeamDetailContract.TeamDetailView,View.OnClickListener{

    public static final String TAG = TeamDetailFragment.class.getSimpleName();

    private TeamDetailContract.TeamDetailPresenter presenter;

    private String messageId;
    private static final int TIMEOUT_MS = 200;
    private int page = 1;

    @BindView(R.id.net_btn)
    TextView net_btn;


    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((TeamDetailContract.TeamDetailPresenter)presenter);
    }


    public static TeamDetailFragment newInstance(String messageId) {
        Bundle bundle = new Bundle();
        // This key must match the one onLogicPresenter reads back.
        bundle.putString("messageId", messageId);
        TeamDetailFragment teamDetailFragment = new TeamDetailFragment();
        teamDetailFragment.setArguments(bundle);
        return teamDetailFragment;
    }

    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
    }

    public void bindPresenter(@NonNull TeamDetailContract.TeamDetailPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mes_detail;
    }

    @Override
    public void onLogicPresenter() {
        //获取messageID
        messageId = getArguments().getString("messageId");

        String authorization = (String)mApplication.getSharedPreferencesUtils().get("authorization","0");
        // The presenter must already have been set through setPresenter; otherwise this call
        // throws a NullPointerException.
        presenter.loadTeamDetail(authorization, messageId);
        net_btn.setOnClickListener(this);
    }

    @Override
    public void onLoadComplete() {
        if (mLoadingProgressBar != null) {
            mLoadingProgressBar.hide();
        }
        // The retry view shows only when no detail has arrived, since isLoadSuccessData is set
        // only in showDetail.
        isNetShow(!isLoadSuccessData);
    }

    @Override
    public void onLoadEmpty() {

    }

    @Override
    public void showDetail(TeamDetailBean teamDetailBean) {
        // Posts the plain string "read" on the default EventBus, which reaches any subscriber of
        // String events.
        EventBus.getDefault().post("read");
        isLoadSuccessData = true;
        // A ViewStub can be inflated only once, because it replaces itself in the layout with the
        // inflated view.
        View teamDetailView = ((ViewStub)rootView.findViewById(R.id.stub_detail)).inflate();

        TextView tv_title = (TextView) teamDetailView.findViewById(R.id.tv_title);
        TextView tv_time = (TextView) teamDetailView.findViewById(R.id.tv_time);
        TextView tv_content = (TextView) teamDetailView.findViewById(R.id.tv_content);

        tv_title.setText(teamDetailBean.getMessageTitle());
        tv_time.setText(teamDetailBean.getMessageDate());
        // The content goes through RichText, not Html.fromHtml as in the list preview.
        RichText.fromHtml(teamDetailBean.getMessageContent())
                .into(tv_content);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.net_btn:
                String authorization = (String)mApplication.getSharedPreferencesUtils().get("authorization","0");
                // The retry sends the messageId stored in onLogicPresenter together with a freshly
                // read token.
                presenter.loadTeamDetail(authorization, messageId);
                break;
        }
    }
}
