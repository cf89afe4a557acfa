/*
 * Lists recharge records page by page in a pull-to-refresh RecyclerView backed by a
 * RechargeRecordContract presenter. initRecyclerView caches the authorization token and builds the
 * adapter, and onLogicPresenter attaches the adapter and requests page 1. Refresh and load-more
 * repeat loadRecords with PAGE_SIZE 10, while the type field tells showRecords whether to replace
 * or append. Tapping a record hands it to the host's TransitionDelegate to open the detail screen,
 * and load failures show a tip and are passed on to mDataErrDelegate.
 */
package com.cyrotec.mutone.recharge.record;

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
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.recharge.record.adapter.RechargeRecordAdapter;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordBean;
import com.cyrotec.mutone.recharge.record.mvp.RechargeRecordContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

/**
 * 充值记录 fragment
 */
public class RechargeRecordFragment extends BaseRefreshFragment<RechargeRecordBean>
                        implements View.OnClickListener,RechargeRecordContract.RechargeRecordView{

    public static final String TAG = RechargeRecordFragment.class.getSimpleName();
    /**
     * Number of rows requested by each loadRecords call.
     */
    private static final int PAGE_SIZE = 10;

    private RechargeRecordContract.RechargeRecordPresenter presenter;

    private RechargeRecordAdapter adapter;
    private TransitionDelegate transitionDelegate;
    /**
     * 1-based page index; refresh resets it to 1, and each appended batch in showRecords advances
     * it.
     */
    private int page = 1;

    /**
     * Passed unchanged in every loadRecords call.
     */
    private String requestType = "1";

    /**
     * Authorization token read in initRecyclerView, defaulting to "0" when none is stored; every
     * request reuses it.
     */
    String token;

    @Override
    public void onDetachView() {

        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }

    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((RechargeRecordContract.RechargeRecordPresenter) presenter);
    }

    public static RechargeRecordFragment newInstance(){
        return new RechargeRecordFragment();
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);

        // Item taps need the host to navigate, so a host without TransitionDelegate fails fast
        // here.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        }else{
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // token is set only here, so a load issued before this line runs would send null.
        token = (String) mApplication.getSharedPreferencesUtils().get("authorization", "0");

        adapter = new RechargeRecordAdapter(getActivity(),dataList, R.layout.item_recharge_item);

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object o, int position) {


                // position indexes dataList, which showRecords fills in the same order as the
                // adapter.
                RechargeRecordBean bean = dataList.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("recharge",bean);
                        // RechargeDetailsActivity loads the record by its "Id" extra
                        bundle.putString("Id", bean.getCommBill());
                        transitionDelegate.onTransition(0, "mutone://dl/recharge_details",bundle);

            }
        });

        // Routes clicks on adapter views to onClick, where net_btn triggers a refresh.
        adapter.setClickListener(this);
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(3));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    }

    @Override
    public void onLogicPresenter() {

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        // Requests page 1, passing the current time in milliseconds as a string and the two empty
        // strings as they are.
        presenter.loadRecords(token,System.currentTimeMillis()+"",requestType,"","",page,PAGE_SIZE);
    }

    @Override
    public void onRefreshView() {
        type = 0;
        page = 1;
        presenter.loadRecords(token,System.currentTimeMillis()+"",requestType,"","",page,PAGE_SIZE);
    }

    @Override
    public void onLoadView(int index) {
        type = 1;
        // Page 1 is what onLogicPresenter and refresh fetch, so the first load-more asks for page
        // 2. For example: page 1 → request 2 → showRecords bumps page to 3.
        if (page == 1)
            page = 2;
        presenter.loadRecords(token,System.currentTimeMillis()+"",requestType,"","",page,PAGE_SIZE);
        // 0 is View.VISIBLE; the load-more footer shows until showRecords hides it with 8, which
        // is View.GONE.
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
    public void showRecords(List<RechargeRecordBean> rechargeRecordBeans) {
        adapter.setLoadFooter(8);
        // A refresh clears the old rows, re-enables load-more and scrolls to the top. An appended
        // batch only advances page, so an empty batch does not by itself stop load-more.
        if (type == 0){

            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);

            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);    // 滚动到顶部
        }else {
            page++;
        }

        dataList.addAll(rechargeRecordBeans);
        adapter.addAllToLast(rechargeRecordBeans);

        // An empty total list switches to the no-data tip and stops further loading.
        if (dataList.size() == 0){
            adapter.setHasData(false);
            ultraPullRefreshView.loadOver(true);
            setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);
        }

    }

    @Override
    public void hideLoading() {
        // Hides the progress view whether or not it is showing, then calls onEnd.
        load_progress.hide();
        onEnd();
    }

    @Override
    public void showLoading() {
        // The progress view appears only over an empty list, so a refresh or load-more on existing
        // rows shows no overlay.
        if (((dataList == null) || (dataList.size() == 0)) && !load_progress.isShown()) load_progress.show();
    }

    public void bindPresenter(@NonNull RechargeRecordContract.RechargeRecordPresenter presenter) {
        // checkNotNull rejects null, so presenter is null only after onDetachView clears it.
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        dismiss();
        // Error code -101 shows a no-network tip with a tap-to-refresh hint. Every error, this one
        // included, is then reported to mDataErrDelegate.
        switch (errorBean.getErrCode()) {
            case -101:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        adapter.setEmptyView(addTipView());
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            // The net_btn view reloads from page 1 through onRefreshView.
            case R.id.net_btn:
                onRefreshView();
            default:
                break;
        }

    }
}
