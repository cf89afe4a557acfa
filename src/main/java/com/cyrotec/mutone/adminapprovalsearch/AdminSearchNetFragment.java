/*
 * Shows network search results for admin approvals as a paged, pull-to-refresh list. The presenter
 * is attached through setPresenter. onLogicPresenter reads the hosting AdminSearchActivity's
 * search box and runs the first query. Later searches arrive as the EventBus string
 * "adminApproval_search", which re-reads the box and refreshes from page 0. Results come back
 * through showData, where type, set by onRefreshView or onLoadView, decides whether the list is
 * replaced or appended. Tapping a row asks the host, through TransitionDelegate, to open the
 * approval detail screen.
 */
package com.cyrotec.mutone.adminapprovalsearch;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.adminapproval.adapter.AdminApprovalAdapter;
import com.cyrotec.mutone.adminapproval.mvp.AdminBean;
import com.cyrotec.mutone.adminapprovalsearch.mvp.AdminSearchContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 审批搜索
 */
public class AdminSearchNetFragment extends BaseRefreshFragment<AdminBean> implements AdminSearchContract.View2 {

    private static final int PAGE_SIZE = 20;
    /**
     * Page used by the next request. Example: the first query sends 0; load more turns 0 into 1
     * and sends 1; showData then makes it 2, so the next load sends 2.
     */
    private int page = 0;

    private AdminSearchContract.Presenter presenter;
    private AdminApprovalAdapter adapter;
    private String keyword;

    private TransitionDelegate transitionDelegate;
    private AdminSearchActivity activity;

    /**
     * Stays false until the first search event, so a pull refresh before then resets type and page
     * but sends no request.
     */
    private boolean hasSearched=false;

    @Override
    public void setPresenter(@NonNull AdminSearchContract.Presenter presenter) {
        attachPresenter(presenter);
    }

    public static AdminSearchNetFragment newInstance(){
        Bundle arguments = new Bundle();
        AdminSearchNetFragment fragment = new AdminSearchNetFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // Built on dataList here, but only set on the RecyclerView in onLogicPresenter.
        adapter = new AdminApprovalAdapter(getActivity(), dataList, R.layout.administration_item);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time if the host cannot handle row taps.
        if(!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
        this.transitionDelegate=(TransitionDelegate) context;
        // Each onAttach has to be matched by onDetachView, since EventBus rejects registering the
        // same subscriber twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachView() {
        if(presenter!=null){
            presenter.unBindPresent();
            presenter=null;
        }
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onLogicPresenter() {
        // The host is cast so its public search box can be read here and in onCountEvent.
        activity= (AdminSearchActivity) getContext();


        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        ultraPullRefreshView.enableAutoRefresh(true);

        keyword=activity.mApprovalSearchEdit.getText().toString().trim();
        // The first query uses page 0 and the box text at the moment this runs, without setting
        // hasSearched.
        presenter.searchApproval(page, PAGE_SIZE, keyword);

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int position) {

                //跳到详情
                Bundle bundle=new Bundle();
                // apprvoal_id and approval_id both carry the row id; statue carries the apply
                // state and applytype the apply type.
                bundle.putString("apprvoal_id",dataList.get(position).getId()+"");
                bundle.putString("statue",String.valueOf(dataList.get(position).getApplyState()));
                bundle.putString("applytype", String.valueOf(dataList.get(position).getApplyType()));
                bundle.putString("approval_id", String.valueOf(dataList.get(position).getId()));
                // Direction 0 is the only one the activity acts on, starting the screen for this
                // url.
                transitionDelegate.onTransition(0,
                        "mutone://dl/adminapprovaldetail", bundle);
            }

        });
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String countId){
        // Any other string posted on the bus is ignored, and an empty box skips the refresh.
        if(countId.equals("adminApproval_search")){
            keyword=activity.mApprovalSearchEdit.getText().toString().trim();
            if(!TextUtils.isEmpty(keyword)){
                hasSearched=true;
                onRefreshView();
            }
        }
    }

    @Override
    public void onRefreshView() {
        // type 0 makes showData replace the list instead of appending.
        type = 0;
        page = 0;

        if(hasSearched){
            presenter.searchApproval(page, PAGE_SIZE, keyword);
        }

    }

    @Override
    public void onLoadView(int nextPage) {
        type = 1;
        // Moves a fresh query on to page 1, so load more never re-requests page 0.
        if(page==0){
            page=1;
        }
        presenter.searchApproval(page, PAGE_SIZE, keyword);
        // The footer shows while the next page loads; showData hides it again.
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    public void attachPresenter(@NonNull AdminSearchContract.Presenter presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        switch (errorBean.getErrCode()) {
            // Only code -101 gets the no-network tip, but every error code is still passed to the
            // data-error delegate.
            case -101:
                setTipInfo(getString(R.string.tip1_str),
                        getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void showData(List<AdminBean> datas) {
        adapter.setLoadFooter(View.GONE);

        // Refresh branch: old rows are cleared from both the list and the adapter before the new
        // page is appended below.
        if (type == 0) {
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();

            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            // The page counts up even when the returned page is empty.
            page++;
            if(datas==null||datas.size()==0){
                Toast.makeText(getActivity(), "暂无更多数据", Toast.LENGTH_SHORT).show();
            }
        }

        // The fragment list and the adapter receive the same rows, so positions in the row click
        // handler index the right item.
        dataList.addAll(datas);
        adapter.addAllToLast(datas);



        // The list is empty only when a refresh, or a load on an empty list, returned no rows; the
        // no-data tip is shown then.
        if (dataList.size() == 0) {
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),
                    "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void hideLoading() {
        dismiss();
        onEnd();
    }

    @Override
    public void showLoading() {
        show("数据加载中...");
    }


    @Override
    public boolean enableLoadMore() {
        return true;
    }

    @Override
    public boolean enableRefresh() {
        return true;
    }

}
