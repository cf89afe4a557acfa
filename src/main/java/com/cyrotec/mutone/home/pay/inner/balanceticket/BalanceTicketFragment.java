/*
 * Shows a paged list of balance records for the type given in its arguments. Type 2 uses
 * DinnerAdapter and presenter.getDinner; every other type uses BillsOrderAdapter and
 * presenter.getBalance. The presenter arrives through setPresenter, and onLogicPresenter then
 * reads the type, requests page 1 and builds the adapter. A refresh sets the inherited type flag
 * to 0 so the success callback clears the list first. A load-more sets it to 1 so the callback
 * appends the page and advances pageIndex. Each page goes both to dataList and to the adapter, and
 * item clicks read dataList by position to pick a deep link for the host's TransitionDelegate.
 */
package com.cyrotec.mutone.home.pay.inner.balanceticket;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.app.FTMutoneApplication;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.bills.adapter.BillsOrderAdapter;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.cyrotec.mutone.home.pay.inner.balanceticket.adapter.DinnerAdapter;
import com.cyrotec.mutone.home.pay.inner.balanceticket.mvp.BalanceContract;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.List;

public class BalanceTicketFragment extends BaseRefreshFragment<OrderRecordResponseBean> implements  View.OnClickListener,BalanceContract.IView {

    public static final String TAG = BalanceTicketFragment.class.getSimpleName();
    String loginId;
    String token;
    /**
     * Holds the next page to request, counting from 1. For example, refresh asks for page 1;
     * load-more raises it to 2 and asks for page 2; that page's success sets it to 3 for the next
     * load.
     */
    private int pageIndex = 1;
    /**
     * Becomes false only after a page comes back empty, so one empty request happens before the
     * "no more data" tip.
     */
    private boolean hasMoreData = true;

    private BalanceContract.Presenter presenter;
    private BillsOrderAdapter billsAdapter;
    private DinnerAdapter dinnerAdapter;
    private TransitionDelegate transitionDelegate;

    /**
     * Set from the "type" argument in onLogicPresenter. Value 2 selects the dinner request and
     * adapter, and any other value uses the balance request and bills adapter.
     */
    private int balanceType = 0;

    public BalanceTicketFragment() {
    }

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // The cast throws ClassCastException for any object that is not a
        // BalanceContract.Presenter.
        bindPresenter((BalanceContract.Presenter)presenter);
    }

    /**
     * The type is stored in the fragment arguments under "type", and onLogicPresenter reads it
     * back. Fragment arguments survive the fragment being recreated.
     */
    public static BalanceTicketFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        BalanceTicketFragment fragment = new BalanceTicketFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initRecyclerView() {

        // The super call runs first, and the animator, divider and layout manager are then applied
        // to the recycler view it prepares. Each call adds one more divider decoration.
        super.initRecyclerView();
        //动画
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        //分割线
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));

        //LayoutManager
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    }

    @Override
    public void onRefreshView() {
        // Type 0 tells the success callback to clear the old rows before adding page 1. Every
        // request uses a page size of 20.
        type = 0;
        pageIndex = 1;
        if(balanceType == 2){
            presenter.getDinner(pageIndex,20);
        }else{
            presenter.getBalance(pageIndex,20,balanceType);
        }
    }

    @Override
    public void onLoadView(int itemCount) {
        type = 1;
        // After a refresh, pageIndex is still 1 because refresh success does not advance it, so
        // the first load-more moves it to 2.
        if(pageIndex == 1) {
            pageIndex = 2;
        }

        if(hasMoreData){
            if(balanceType == 2){
                presenter.getDinner(pageIndex,20);
            }else{
                presenter.getBalance(pageIndex,20,balanceType);
            }

        }else{
            showSnackbarTip("没有更多数据");
        }

        // The footer is shown here, and the success callbacks hide it again when a non-null page
        // arrives.
        if(balanceType == 2){
            dinnerAdapter.setLoadFooter(View.VISIBLE);
        }else{
            billsAdapter.setLoadFooter(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate; otherwise attaching throws.
        // BalanceTicketActivity does implement it.
        if (context instanceof TransitionDelegate){
            transitionDelegate = (TransitionDelegate) context;
        } else {
            throw  new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }
    }

    @Override
    public void onDetachView() {
        // The null check makes a second detach do nothing.
        if(presenter!=null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {


        // Requires arguments created by newInstance. If "type" is missing, get returns null and
        // unboxing it throws NullPointerException.
        balanceType = (int) getArguments().get("type");

        loginId = (String) mSharedPreferencesUtils.get("login_id", "");

        token = FTMutoneApplication.getNewToken();

        // The presenter must already be bound here; otherwise no first request is sent and no
        // adapter is created.
        if (presenter != null) {
            if(balanceType == 2){
                presenter.getDinner(pageIndex, 20);

                dinnerAdapter = new DinnerAdapter(getActivity(), dataList, R.layout.item_bills_new);
                dinnerAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int position) {
                        Bundle bundle = new Bundle();
                        // The position indexes dataList, so dataList and the adapter must keep the
                        // same rows in the same order. Both receive the same page through addAll
                        // and addAllToLast.
                        bundle.putString("Id", dataList.get(position).getId());
                        bundle.putInt("type", 2);
                        transitionDelegate.onTransition(0, "mutone://dl/order_delivery_details2", bundle);
                    }
                });
                dinnerAdapter.setClickListener(this);
                ultraPullRefreshView.getRecyclerView().setAdapter(dinnerAdapter);
            }else{
                presenter.getBalance(pageIndex, 20,balanceType);

                billsAdapter = new BillsOrderAdapter(getActivity(), dataList, R.layout.item_bills_new);
                billsAdapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
                    @Override
                    public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int position) {
                        // Trade types 3–6 open balanceticket_detail with the trade type as
                        // searchType, and type 1 opens recharge_details. Type 2 opens the order
                        // details only when its usage scenario is 101. Anything else also opens
                        // balanceticket_detail; for example, type 2 with another scenario opens it
                        // with searchType 2.
                        int tradeType = dataList.get(position).getTradeType();
                        if(tradeType==3 || tradeType==4
                                || tradeType==5 || tradeType==6){
                            Bundle bundle = new Bundle();
                            bundle.putString("Id", dataList.get(position).getId());
                            bundle.putInt("searchType", tradeType);
                            transitionDelegate.onTransition(0, "mutone://dl/balanceticket_detail", bundle);
                        }else if(tradeType == 1){
                            Bundle bundle = new Bundle();
                            bundle.putString("Id", dataList.get(position).getId());
                            transitionDelegate.onTransition(0, "mutone://dl/recharge_details", bundle);
                        }else if(tradeType == 2 && dataList.get(position).getUsageScenarios() == 101){  //订餐
                            Bundle bundle = new Bundle();
                            bundle.putString("Id", dataList.get(position).getId());
                            bundle.putInt("type", 2);
                            transitionDelegate.onTransition(0, "mutone://dl/order_delivery_details2", bundle);
                        }else{
                            Bundle bundle = new Bundle();
                            bundle.putString("Id", dataList.get(position).getId());
                            bundle.putInt("searchType", tradeType);
                            transitionDelegate.onTransition(0, "mutone://dl/balanceticket_detail", bundle);
                        }
                    }
                });
                billsAdapter.setClickListener(this);
                ultraPullRefreshView.getRecyclerView().setAdapter(billsAdapter);
            }
        }
    }

    @Override
    public void showLoading() {
        // First tries the inline progress view. If there is none, or it is still not shown after
        // show(), it falls back to a searching message through show().
        if (load_progress != null) {
            load_progress.show();
        }
        if(load_progress == null || !load_progress.isShown()){
            show(getString(R.string.searching));
        }
    }

    @Override
    public void hideLoading() {
        if (load_progress != null && load_progress.isShown()) {
            load_progress.hide();
        }
        // onEnd and dismiss always run, even when there was no progress view to hide.
        onEnd();
        dismiss();
    }

    @Override
    public void getDinnerSuccess(List<OrderRecordResponseBean> dinnerBean) {
        // A null list leaves the rows, the footer and pageIndex unchanged.
        if(dinnerBean!=null){
            dinnerAdapter.setLoadFooter(View.GONE);
            // After a refresh, the old rows are removed from both dataList and the adapter, the
            // end-of-list state is reset, and the list scrolls to the top. After a load-more, only
            // pageIndex advances.
            if(type == 0){
                dataList.clear();
                dinnerAdapter.clear();
                dinnerAdapter.notifyDatas();
                dinnerAdapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }else{
                pageIndex++;
            }
            // An empty page sets hasMoreData to false, which stops further load-more requests.
            hasMoreData=dinnerBean != null && dinnerBean.size() > 0;
            dataList.addAll(dinnerBean);
            dinnerAdapter.addAllToLast(dinnerBean);
            // dataList is empty only when the first page came back with no rows. The adapter is
            // then marked as having no data, and the empty tip is shown.
            if(dataList.size() == 0){
                dinnerAdapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                if(balanceType == 2){
                    setTipInfo("您还没有订餐记录~","",TipBean.DataStatus.NO_DATA);;
                }else{
                    setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
                }
            }
        }
    }

    @Override
    public void getBalanceSuccess(List<OrderRecordResponseBean> balanceBean) {
        if(balanceBean!=null){
            billsAdapter.setLoadFooter(View.GONE);
            if(type == 0){
                dataList.clear();
                billsAdapter.clear();
                billsAdapter.notifyDatas();
                billsAdapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }else{
                pageIndex++;
            }
            // Same paging rule as the dinner callback: only a non-empty page keeps load-more
            // active.
            hasMoreData = balanceBean != null && balanceBean.size() > 0;
            dataList.addAll(balanceBean);
            billsAdapter.addAllToLast(balanceBean);
            if(dataList.size() == 0){
                billsAdapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                // Type 1 shows its own no-records tip, and every other type uses the generic
                // err_str text.
                if(balanceType == 1){
                    setTipInfo("您还没有充值记录~","",TipBean.DataStatus.NO_DATA);
                }else{
                    setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
                }
            }
        }
    }

    public void bindPresenter(@NonNull BalanceContract.Presenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only code -101 sets the no-network tip with the click-to-refresh text. Every code,
        // including -101, is also forwarded to the host's error delegate, which
        // BalanceTicketActivity shows as a snackbar.
        switch (errorBean.getErrCode()) {
            case -101:
                setTipInfo(errorBean.getErrMessage(), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }
        mDataErrDelegate.onError(errorBean.getErrCode(),errorBean.getErrMessage());

    }

    @Override
    public void onTipContent(TipBean tipBean) {

        // The tip view is installed as the empty view of whichever adapter is active for the
        // current type. Type 1 also swaps in the no-recharge image.
        if(balanceType == 2){
            dinnerAdapter.setEmptyView(addTipView());
            dinnerAdapter.setTipContent(tipBean);
            dinnerAdapter.notifyDatas();
        }else{
            billsAdapter.setEmptyView(addTipView());
            if(balanceType == 1){
                setEmptyIv(R.mipmap.img_no_recharge);
            }
            billsAdapter.setTipContent(tipBean);
            billsAdapter.notifyDatas();
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A click on net_btn reloads the list from page 1 through onRefreshView.
            case R.id.net_btn:
                onRefreshView();
                break;
        }
    }
}
