/*
 * Shows a paged, pull-to-refresh list of bill records for one month, and writes that month's total
 * spending into BillActivity's count label. The month comes from queryYear and queryMonth once a
 * BillEventBean has arrived, and otherwise from BillActivity's static year and month. A refresh
 * sets type 0 and page 1, so getBillsData replaces the list. A load-more sets type 1 and appends,
 * and pageIndex advances after each non-null page. The presenter is attached through setPresenter
 * and released in onDetachView, together with the EventBus registration made in onAttach. Item
 * clicks are routed by trade type to detail screens through the host's TransitionDelegate.
 */
package com.cyrotec.mutone.bills;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.bills.adapter.BillsOrderAdapter;
import com.cyrotec.mutone.bills.mvp.BillEventBean;
import com.cyrotec.mutone.bills.mvp.BillsContract;
import com.cyrotec.mutone.bills.mvp.BillsMonthMoneyResponseBean;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.cyrotec.mutone.utils.system.LogUtils;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BillsFragment extends BaseRefreshFragment<OrderRecordResponseBean> implements BillsContract.IView {

    private BillsOrderAdapter orderAdapter;
    String loginId;

    private BillsContract.Presenter presenter;
    public static final String TAG =BillsFragment.class.getSimpleName();


    /**
     * Next page to request; refresh and each month change reset it to 1.
     */
    private int  pageIndex = 1;
    /**
     * Set from each result: false once a page comes back empty, which blocks further load-more
     * requests.
     */
    private boolean hasMore = true;
    /**
     * Null until the first BillEventBean; while either query field is empty, BillActivity's static
     * fields are used.
     */
    private String queryYear;
    private String queryMonth;
    private TransitionDelegate transitionDelegate;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((BillsContract.Presenter) presenter);
    }

    public static BillsFragment newInstance(){
        Bundle args = new Bundle();
        BillsFragment fragment = new BillsFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(2));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    }

    @Override
    public void onRefreshView() {
        // type 0 makes getBillsData clear the list before appending.
        type = 0;
        pageIndex = 1;
        if(!TextUtils.isEmpty(queryMonth) && !TextUtils.isEmpty(queryYear)){
            presenter.getRefreshDate(queryYear,queryMonth,String.valueOf(pageIndex));
        }else{
            presenter.getRefreshDate(String.valueOf(BillActivity.year),String.valueOf(BillActivity.month),String.valueOf(pageIndex));
        }
    }

    @Override
    public void onLoadView(int itemCount) {
        type = 1;
        // Right after a refresh pageIndex is still 1, so the first load asks for page 2.
        // getBillsData then raises it to 3, so the next load asks for page 3.
        if(pageIndex == 1){
            pageIndex = 2;
        }
        // With no more pages, only a tip is shown and no request is sent.
        if(hasMore){
            if(!TextUtils.isEmpty(queryMonth) && !TextUtils.isEmpty(queryYear)){
                presenter.getRefreshDate(queryYear,queryMonth,String.valueOf(pageIndex));
            }else{
                presenter.getRefreshDate(String.valueOf(BillActivity.year),String.valueOf(BillActivity.month),String.valueOf(pageIndex));
            }
        }else{
            showSnackbarTip("没有更多数据");
        }
        // The footer is shown even when nothing is requested; only a non-null result in
        // getBillsData hides it.
        orderAdapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate, otherwise attaching throws.
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
        // Paired with the unregister in onDetachView, so the fragment stays subscribed only while
        // it is attached.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDetachView() {
        // Unsubscribing first stops events from calling into the presenter after it is set to null
        // below.
        EventBus.getDefault().unregister(this);
        if( presenter !=null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        loginId = (String) mSharedPreferencesUtils.get("login_id","");
        // The adapter shares dataList, and getBillsData adds each page to both.
        orderAdapter = new BillsOrderAdapter(getActivity(), dataList, R.layout.item_bills_new);
        ultraPullRefreshView.getRecyclerView().setAdapter(orderAdapter);
        if(!TextUtils.isEmpty(queryMonth) && !TextUtils.isEmpty(queryYear)){
            presenter.getRefreshDate(queryYear,queryMonth,String.valueOf(pageIndex));
            presenter.getMonthMoney(queryYear,queryMonth);
        }else{
            // Without a presenter this returns early, so the item click listener below is not set.
            if(presenter == null){
                return;
            }
            presenter.getRefreshDate(String.valueOf(BillActivity.year),String.valueOf(BillActivity.month),String.valueOf(pageIndex));
            presenter.getMonthMoney(String.valueOf(BillActivity.year),String.valueOf(BillActivity.month));
        }
        orderAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, Object data, int index) {
                // Routing: trade types 3 to 6 go to the ticket detail with searchType; 1 goes to
                // the recharge details; 2 with usage scenario 101 goes to the delivery details
                // with type 2; anything else falls back to the ticket detail with searchType.
                int tradeType = dataList.get(index).getTradeType();
                if(tradeType == 3 || tradeType == 4 || tradeType == 5 || tradeType ==6){
                    Bundle bundle = new Bundle();
                    bundle.putString("Id",dataList.get(index).getId());
                    bundle.putInt("searchType",tradeType);
                    transitionDelegate.onTransition(0,"mutone://dl/balanceticket_detail",bundle);
                }else if(tradeType == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("Id",dataList.get(index).getId());
                    transitionDelegate.onTransition(0,"mutone://dl/recharge_details",bundle);
                }else if(tradeType == 2 && dataList.get(index).getUsageScenarios() == 101){
                    Bundle bundle = new Bundle();
                    bundle.putString("Id",dataList.get(index).getId());
                    bundle.putInt("type",2);
                    transitionDelegate.onTransition(0,"mutone://dl/order_delivery_details2",bundle);
                }
                else{
                    Bundle bundle = new Bundle();
                    bundle.putString("Id",dataList.get(index).getId());
                    bundle.putInt("searchType",tradeType);
                    transitionDelegate.onTransition(0,"mutone://dl/balanceticket_detail",bundle);
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Prefers the progress view; if there is none or it did not become visible, the searching
        // dialog is shown instead.
        if (load_progress != null) {
            load_progress.show();
        }
        if (load_progress == null || !load_progress.isShown()) {
            show(getString(R.string.searching));
        }
    }

    @Override
    public void hideLoading() {
        if (load_progress != null) {
            if (load_progress.isShown()) {
                load_progress.hide();
            }
        }
        // Ends the pull-refresh state and closes any dialog opened by showLoading.
        onEnd();
        dismiss();
    }

    /**
     * POSTING delivers the event synchronously on the thread that called post.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(BillEventBean bean) {
        if (bean != null) {
            //刷新列表
            queryYear = bean.getYear();
            queryMonth = bean.getMonth();
            LogUtils.log("年月————————" + queryYear + "___" + queryMonth);
            // A month change restarts at page 1 with type 0, so the result replaces the old
            // month's rows; the month total is fetched again too.
            pageIndex = 1;
            type = 0;
            presenter.getRefreshDate(queryYear,queryMonth,String.valueOf(pageIndex));
            presenter.getMonthMoney(queryYear,queryMonth);
        }
    }

    //获取到当月消费
    @Override
    public void getMonthMoneySuccess(BillsMonthMoneyResponseBean data) {
        ((BillActivity)getActivity()).mBillsCountTv.setText("本月总消费:"+getString(com.cyrotec.mutone.R.string.money_str,data.getCostMoney())+"元");
    }

    //获取历史数据
    @Override
    public void getBillsData(List<OrderRecordResponseBean> data) {

        // A null result leaves the list, the footer and hasMore as they were.
        if (data != null) {
            orderAdapter.setLoadFooter(View.GONE);
            if (type == 0) {
                dataList.clear();
                orderAdapter.clear();
                orderAdapter.notifyDatas();
                orderAdapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            } else {
                // Only load-more advances the page; a refresh keeps page 1, so the next load asks
                // for page 2.
                pageIndex++;
            }
            // Any non-empty page keeps paging on; for example, a load that returns zero items sets
            // hasMore to false.
            hasMore = data == null ? false:data.size() > 0 ? true : false;

            dataList.addAll(data);

            orderAdapter.addAllToLast(data);

            // Appending never shrinks the list, so the empty tip appears only when a refresh
            // returns no rows.
            if (dataList.size() == 0){
                orderAdapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.err_str), "",  TipBean.DataStatus.NO_DATA);
            }
        }
    }

    public void attachPresenter(@NonNull BillsContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    //加载失败
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Passes the code and message to the host's error handler, which shows them as a snack bar
        // tip.
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());
    }

    //空数据
    @Override
    public void onTipContent(TipBean tipBean) {
        // The tip view stands in as the adapter's empty view before the tip content is applied.
        orderAdapter.setEmptyView(addTipView());
        orderAdapter.setTipContent(tipBean);

        orderAdapter.notifyDatas();
    }
}
