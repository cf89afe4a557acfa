/*
 * Shows a paged list of team messages with pull-to-refresh and load-more. initRecyclerView builds
 * the adapter over the shared dataList, and onLogicPresenter attaches it and requests the first
 * page. onRefreshView and onLoadView set the inherited type flag and pageIndex before calling
 * presenter.loadTeamData, and showTeamData reads that flag to either replace or append the rows.
 * The presenter arrives through setPresenter and is released in onDetachView. The host activity
 * must implement TransitionDelegate so that item taps can open the detail screen.
 */
package com.cyrotec.mutone.dynamic_news.mutonteam;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dynamic_news.mutonteam.adapter.MutoneTeamAdapter;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamBean;
import com.cyrotec.mutone.dynamic_news.mutonteam.mvp.MutoneTeamContract;
import com.cyrotec.mutone.dynamic_news.teamdetail.TeamDetailActivity;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

/**
 * @Description: mutone团队Fragment
 */

public class MutoneTeamFragment extends BaseRefreshFragment<MutoneTeamBean.ItemsBean>
        implements View.OnClickListener,MutoneTeamContract.MutoneTeamContractView {

    public static final String TAG = MutoneTeamFragment.class.getSimpleName();

    private static final int PAGE_SIZE = 10;

    /**
     * Page number sent to the presenter. Refresh resets it to 0 and the first load-more bumps it
     * to 1. Each appended response then adds one, so after page 1 arrives the next load-more asks
     * for page 2.
     */
    private int pageIndex = 0;

    private MutoneTeamContract.MutoneTeamPresenter presenter;

    private MutoneTeamAdapter adapter;

    //页面跳转事件传递
    private TransitionDelegate transitionDelegate;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((MutoneTeamContract.MutoneTeamPresenter)presenter);
    }

    public static MutoneTeamFragment newInstance() {
        return new MutoneTeamFragment();
    }

    @Override
    public void onDetachView() {
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast once here and used on every item tap, so attaching to any other host
        // fails at once.
        if (context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate)context;
        }else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        adapter = new MutoneTeamAdapter(getActivity(),dataList,R.layout.item_news_mutone_team);
        adapter.setClickListener(this);

        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
                adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder holder, View viewItem, Object data, int position) {
                        // Only the tapped row's badge is hidden; the bean's read flag is not
                        // changed here.
                        if (!(((MutoneTeamBean.ItemsBean)data).isIsRead())){
                            holder.itemView.findViewById(R.id.iv_new_title).setVisibility(View.GONE);
                        }
                        //转场
                        Bundle bundle = new Bundle();
                        bundle.putInt(TeamDetailActivity.EXTRA_MESSAGE_ID,((MutoneTeamBean.ItemsBean)data).getMessageId());
                        bundle.putString(TeamDetailActivity.EXTRA_MESSAGE_TITLE,((MutoneTeamBean.ItemsBean)data).getMessageTitle());
                        // The bundle keys are the ones TeamDetailActivity reads back from its
                        // intent.
                        transitionDelegate.onTransition(0, "mutone://dl/mutone_team_detail",bundle);
                    }
                });
    }

    @Override
    public void onLogicPresenter() {
        //传递接口Presenter 加载数据
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        // The token comes from shared preferences, with "0" used when none is stored.
        String authorization = (String)mApplication.getSharedPreferencesUtils().get("authorization","0");
        presenter.loadTeamData(authorization,pageIndex,PAGE_SIZE);
    }

    @Override
    public void onRefreshView() {
        // Type 0 tells showTeamData to clear the old rows before adding the response.
        type = 0;
        pageIndex = 0;
        String authorization = (String)mApplication.getSharedPreferencesUtils().get("authorization","0");
        presenter.loadTeamData(authorization,pageIndex,PAGE_SIZE);
    }

    @Override
    public void onLoadView(int lastItemPostion) {
        type = 1;
        // Page 0 is already shown after the first load or a refresh, so load-more starts at page
        // 1.
        if (pageIndex == 0) {
            pageIndex = 1;
        }
        String authorization = (String)mApplication.getSharedPreferencesUtils().get("authorization","0");
        presenter.loadTeamData(authorization,pageIndex,PAGE_SIZE);
        // The footer is set to 0 when the request goes out and back to 8 when data arrives in
        // showTeamData.
        adapter.setLoadFooter(0);
    }

    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

    @Override
    public void showTeamData(MutoneTeamBean teamBean) {
        LogUtils.log("------------->"+teamBean.getItems().size());
        adapter.setLoadFooter(8);
        // On a refresh pageIndex is left unchanged, so it stays 0. The list is cleared and
        // scrolled back to the top.
        if (type == 0){
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        }else {
            // The page advances only after an append response arrives, not when the request is
            // sent.
            pageIndex++;
        }
        dataList.addAll(teamBean.getItems());
        adapter.addAllToLast(teamBean.getItems());

        // If the list is still empty after this response, loading is closed and the no-data tip
        // replaces the rows.
        if (dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void hideLoading() {
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showLoading() {
        //无数据时显示加载进度
        if (dataList == null || dataList.size() == 0) {
            if (!load_progress.isShown()){
                load_progress.show();
            }
        }
    }

    public void bindPresenter(@NonNull MutoneTeamContract.MutoneTeamPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network error sets a tip, one with a refresh prompt. Every error, this one
        // included, is still passed on to mDataErrDelegate.
        switch (errorBean.getErrCode()){
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean contentBean) {
        // The tip view is installed as the adapter's empty view, so it shows in place of the rows.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(contentBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            // The adapter routes clicks here through setClickListener, so the tip's net_btn
            // retries with a full refresh from page 0.
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }
}
