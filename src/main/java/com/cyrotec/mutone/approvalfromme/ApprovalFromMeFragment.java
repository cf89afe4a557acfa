/*
 * Shows a paged list of approvals in a pull-to-refresh RecyclerView, optionally filtered by form
 * type, and opens a detail screen when a row is tapped. The presenter arrives via setPresenter and
 * is released in onDetachView. onRefreshView and onLoadView request PAGE_SIZE items, unfiltered or
 * by type, and the presenter answers through showItems. In showItems the inherited type field
 * tells a refresh, which clears the list first, from a load-more, which appends. pageIndex
 * advances only when results arrive. The host must implement TransitionDelegate and DataDelegate,
 * or onAttach throws.
 */
package com.cyrotec.mutone.approvalfromme;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.approvalfromme.adapter.ApprovalFromMeAdapter;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeBean;
import com.cyrotec.mutone.approvalfromme.mvp.ApprovalFromMeContract;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.delegate.DataDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.homecard.cardActivation.mvp.EnumBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovalFromMeFragment extends BaseRefreshFragment<ApprovalFromMeBean.ItemsBean> implements View.OnClickListener,ApprovalFromMeContract.View2 {

    /**
     * ApprovalFromMeActivity uses this as the fragment transaction tag.
     */
    public static final String TAG = ApprovalFromMeFragment.class.getSimpleName();

    DataDelegate dataDelegate;

    TransitionDelegate transitionDelegate;

    private static final int PAGE_SIZE = 20;

    private ApprovalFromMeAdapter adapter;

    private ApprovalFromMeContract.Presenter presenter;

    /**
     * Sent to the host's onData once the list is wired up.
     */
    public static final int DATA_TYPE = 300;

    /**
     * 0 means nothing has been requested yet. Trace: a refresh asks for page 1, its result moves
     * this to 2, and a later load-more asks for page 2, which moves it to 3.
     */
    private int pageIndex = 0;

    private int loadedCount = 0;

    /**
     * 0 means all approvals; any other value is passed to loadApprovalsByType. Changed through
     * setFormType.
     */
    private int formType;

    @Override
    public void setPresenter(@NonNull ApprovalFromMeContract.Presenter presenter) {

        bindPresenter(presenter);
    }

    public static ApprovalFromMeFragment newInstance(){

        return new ApprovalFromMeFragment();
    }

    @Override
    public void onDetachView() {
        // Clearing the reference makes a second detach a no-op and makes onRefreshView skip its
        // request.
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // TransitionDelegate is checked first, so a host lacking both interfaces fails with the
        // TransitionDelegate message.
        if (!(context instanceof TransitionDelegate)){
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
        transitionDelegate = (TransitionDelegate) context;

        if (!(context instanceof DataDelegate)){
            throw new RuntimeException(context.toString() + " must implement DataDelegate");
        }
        dataDelegate = (DataDelegate) context;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // Opening the list resets the stored from-me message count to 0.
        mSharedPreferencesUtils.put("from_me_msg_count",0);
        // The adapter is built on the same dataList that showItems and the click handler read.
        adapter = new ApprovalFromMeAdapter(getActivity(),dataList,R.layout.item_approvefromme);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
    }

    @Override
    public void onLogicPresenter() {
        loginId = (String) mSharedPreferencesUtils.get("login_id", "0");
        // Uses the adapter created in initRecyclerView, so that method must already have run.
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        ultraPullRefreshView.enableAutoRefresh(true);
        dataDelegate.onData(DATA_TYPE,"0");

        adapter.setClickListener(this);
        // The filter results come back through showFilterItems.
        presenter.loadFilters();

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object itemData, int position) {
                // Here formType is the tapped row's own form type, not the filter field. Types 1,
                // 2, 3 and 6 send the row's data id. Type 5 sends its code under the same key. Any
                // other type opens nothing.
                int formType = dataList.get(position).getFormType();
                if (formType == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(position).getDataId()));
                    transitionDelegate.onTransition(0,"mutone://dl/punch_card_detail",bundle);
                }else if (formType == 2){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(position).getDataId()));
                    transitionDelegate.onTransition(0,"mutone://dl/appleave_detail",bundle);
                }else if (formType == 3){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(position).getDataId()));
                    transitionDelegate.onTransition(0,"mutone://dl/apptrip_detail",bundle);
                }else if (formType == 6){
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(position).getDataId()));
                    transitionDelegate.onTransition(0,"mutone://dl/limit_apply_detail",bundle);
                }else if (formType == 5) {
                    Bundle bundle = new Bundle();
                    bundle.putString("apprvoal_id", String.valueOf(dataList.get(position).getCode()));
                    transitionDelegate.onTransition(0, "mutone://dl/afour_detail", bundle);
                }
            }
        });
    }

    @Override
    public void onRefreshView() {
        // Type 0 makes showItems clear the old rows before adding the new ones.
        type = 0;
        pageIndex = 1;
        if (presenter != null) {
            if (formType == 0){
                presenter.loadApprovals(pageIndex, PAGE_SIZE, 0);
            }else {
                presenter.loadApprovalsByType(pageIndex,PAGE_SIZE,formType);
            }
        }
    }

    @Override
    public void onLoadView(int page) {
        // Type 1 makes showItems append. A load-more that arrives before any refresh starts at
        // page 1.
        type = 1;
        if (pageIndex == 0){
            pageIndex = 1;
        }

        if (formType == 0){
            presenter.loadApprovals(pageIndex, PAGE_SIZE, 0);
        }else {
            presenter.loadApprovalsByType(pageIndex,PAGE_SIZE,formType);
        }
        // The footer stays visible until showItems hides it.
        adapter.setLoadFooter(View.VISIBLE);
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
    public void showItems(List<ApprovalFromMeBean.ItemsBean> itemsBeans) {
        adapter.setLoadFooter(View.GONE);
        // Advances once for every delivered result, even an empty one.
        pageIndex ++;
        if (type == 0) {
            dataList.clear();
            adapter.clear();

            adapter.notifyDatas();

            adapter.setHasData(true);
            // loadOver(false) re-enables load-more, which an earlier empty result may have
            // switched off.
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
        } else {
            // An empty load-more only shows a snackbar; the rows already shown are kept.
            if (itemsBeans == null || itemsBeans.size() == 0){
                Snackbar.make(getRootView(),"暂无数据",Snackbar.LENGTH_SHORT).show();
            }
        }

        dataList.addAll(itemsBeans);
        adapter.addAllToLast(itemsBeans);

        // When there are still no rows after merging, load-more is switched off and the no-data
        // tip replaces the list.
        if (dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
        }
    }

    @Override
    public void finishLoading() {
        // Ends the pull-to-refresh state and closes the dialog that showLoading opened.
        onEnd();
        dismiss();
    }

    public void bindPresenter(@NonNull ApprovalFromMeContract.Presenter presenter) {

        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showLoading() {
        // With no rows yet, the inline progress view is hidden and only the dialog is shown.
        if (dataList == null || dataList.size() == 0){
            load_progress.hide();
        }
        show("数据加载中");
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        switch (errorBean.getErrCode()){
            // No connection shows the no-network tip with a retry button; every error is also sent
            // to the host.
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str),getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
            default:
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipInfo) {
        // The tip view becomes the adapter's empty view, which is how the no-net retry button
        // reaches onClick.
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipInfo);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.net_btn:
                // Retry asks again at the current page, with the filter that is set.
                if (formType == 0){
                    presenter.loadApprovals(pageIndex, PAGE_SIZE, 0);
                }else {
                    presenter.loadApprovalsByType(pageIndex,PAGE_SIZE,formType);
                }
                break;
        }
    }

    private String loginId;

    /**
     * 收到 "apply_cancle" 事件时刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCountEvent(String action) {
        if (action.equals("apply_cancle")){
            onRefreshView();
        }
    }

    @Override
    public void showFilterItems(List<EnumBean> filterItems) {
        // The filter grid exists only in ApprovalFromMeActivity; inside ApprovalActivity's pager
        // the filters are not shown.
        if (getActivity() instanceof ApprovalFromMeActivity) {
            ((ApprovalFromMeActivity) getActivity()).setupFilterGrid(filterItems);
        }
    }

    public void setFormType(int formType){
        // Refreshing straight away restarts at page 1 with the new filter. Rows of the old filter
        // are replaced, not mixed in.
        this.formType = formType;
        onRefreshView();
    }
}
