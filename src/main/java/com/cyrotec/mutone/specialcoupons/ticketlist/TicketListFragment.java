/*
 * Shows the user's special tickets in a pull-to-refresh list and handles actions on each item.
 * onLogicPresenter registers with EventBus, reads loginId and authorization from shared
 * preferences and starts the first load. The presenter then calls back showLoading, showTicketList
 * or onLoadFail, and hideLoading. isRefreshing decides whether a blocking progress dialog appears:
 * pull-to-refresh sets it to true, and every other reload path sets it to false. A presenter must
 * be attached through setPresenter before onLogicPresenter runs, and onDetachView releases that
 * presenter and unregisters from EventBus.
 */
package com.cyrotec.mutone.specialcoupons.ticketlist;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.dialog.ActivateTipDialog;
import com.cyrotec.mutone.dialog.ShareTicketDialog;
import com.cyrotec.mutone.dialog.TwoButtonTipDialog;
import com.cyrotec.mutone.home.person.login.mvp.LoginBean;
import com.cyrotec.mutone.recharge.recharge.RechargeActivity;
import com.cyrotec.mutone.specialcoupons.activate.ActivateCouponsActivity;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.specialcoupons.ticketdetails.SpecialTicketDetailsActivity;
import com.cyrotec.mutone.specialcoupons.ticketlist.adapter.TicketListAdapter;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.SpecalTicketBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListBean;
import com.cyrotec.mutone.specialcoupons.ticketlist.mvp.TicketListContract;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TicketListFragment extends BaseRefreshFragment<SpecalTicketBean> implements View.OnClickListener,
        TicketListContract.TicketListContractIView{


    public static final String FRAGMENT_TAG = "CardActivateListFragment";

    /**
     * Set by attachPresenter and cleared in onDetachView; onLogicPresenter, onRefreshView and
     * reloadData call it without a null check.
     */
    private TicketListContract.TicketListPresenterApi presenter;

    ItemClickListener itemClickListener;

    /**
     * The presenter arrives as an Object and is cast here, so an argument that does not implement
     * TicketListPresenterApi throws ClassCastException before it reaches checkNotNull.
     */
    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((TicketListContract.TicketListPresenterApi) presenter);
    }

    public static TicketListFragment newInstance(){
        return new TicketListFragment();
    }

    public interface ItemClickListener {
        void onTicketSelected(SpecalTicketBean dataBean);
        void onTicketAction(SpecalTicketBean dataBean, String theOpenId, String theOpenContent);
    }

    //适配器
    private TicketListAdapter adapter;

    //底部
    private View footerView;

    //用户id
    private String loginId;

    //授权码
    private String authorization;

    @Override
    public void onDetachView() {
        // Unbinds once and then nulls the field, so onClick and onEvent, which both check for
        // null, skip loading after detach.
        if(presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
        //反注册eventbus
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to a host that does not implement ItemClickListener throws a RuntimeException
        // straight away.
        if (context instanceof ItemClickListener) {
            itemClickListener = (ItemClickListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement ItemClickListener");
        }
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        // The adapter is built on the shared dataList here, but it is only set on the RecyclerView
        // later, in onLogicPresenter.
        adapter = new TicketListAdapter(getActivity(), dataList, R.layout.item_activate_card);
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public boolean enableLoadMore() {
        //不需要加载更多功能
        return false;
    }

    @Override
    public void onLogicPresenter() {

        //注册eventbus
        EventBus.getDefault().register(this);

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        // Concatenating with an empty literal turns whatever get returns into a String.
        authorization = "" + mSharedPreferencesUtils.get("authorization", "0");
        loginId =  "" + mSharedPreferencesUtils.get("login_id", "");

        adapter.setTicketClickListener(new TicketListAdapter.OnTicketClickListener() {
            @Override
            public void onTicketClick(View view, SpecalTicketBean dataBean) {
                // A tap on the whole card opens the details screen for its order code; a tap on
                // the state icon acts on the ticket's order state.
                switch (view.getId()) {
                    case R.id.item_cardview:
                        startActivity(new Intent(getActivity(), SpecialTicketDetailsActivity.class)
                                .putExtra("orderCode", dataBean.getOrderCode()));
                        break;
                    case R.id.item_card_state_iv:

                        int theOrderState = dataBean.getOrderState();

                        // State 0 asks for confirmation and then buys; state 1 stores the card and
                        // opens activation; state 2 shows the share dialog; any other state does
                        // nothing.
                        if (theOrderState == 0){
                            ActivateTipDialog activateTipDialog = new ActivateTipDialog(new ActivateTipDialog.ActivateCallback() {
                                @Override
                                public void onConfirm(int cardid) {
                                    // The purchase call runs on the UI thread and sends only
                                    // loginId and authorization, not the confirmed ticket.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            presenter.purchase(loginId, authorization);
                                        }
                                    });
                                }
                            });
                            activateTipDialog.show(getContext(),1.0f);
                        }else if (theOrderState == 1){
                            // No extras go with the Intent; the order code and comm bill are left
                            // in shared preferences under these keys instead.
                            mSharedPreferencesUtils.put("latest_specialcard", dataBean.getOrderCode());
                            mSharedPreferencesUtils.put("latest_specialcard_commbill", dataBean.getCommBill());

                            startActivity(new Intent(getContext(), ActivateCouponsActivity.class));
                        }else if (theOrderState == 2){
                            // The share dialog is created once, with the shareBean held at that
                            // moment, and later setShareBean calls are not passed to an existing
                            // dialog.
                            if (shareDialog == null){
                                shareDialog = new ShareTicketDialog(getActivity(),shareBean);
                            }
                            shareDialog.show();
                        }

                        break;

                }
            }
        });

        adapter.setClickListener(this);

        // Cleared for the first load so that showLoading displays the progress dialog.
        isRefreshing = false;

        presenter.loadTicketList(loginId,authorization);

        ultraPullRefreshView.enableAutoRefresh(true);
    }

    @Override
    public void onRefreshView() {
        // type 0 marks a refresh and type 1 a load-more, but both reload the whole list, because
        // loadTicketList takes no page index.
        type = 0;

        // Set to true so that showLoading skips its blocking dialog during a pull-to-refresh.
        isRefreshing = true;
        presenter.loadTicketList(loginId,authorization);
    }

    @Override
    public void onLoadView(int pageIndex) {
        // Reloads the whole list, since pageIndex is not passed on; enableLoadMore returns false.
        type = 1;
        isRefreshing = false;
        presenter.loadTicketList(loginId,authorization);
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Installs the tip view as the adapter's empty view, then sets the no-ticket image and the
        // tip text before redrawing.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.no_special_card);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // Tapping net_btn retries the load with the blocking dialog, but only while a
            // presenter is attached.
            case R.id.net_btn:
                if(presenter != null){
                    isRefreshing = false;
                    presenter.loadTicketList(loginId,authorization);//重新加载接口
                }
                break;
        }
    }

    public void attachPresenter(@NonNull TicketListContract.TicketListPresenterApi presenter){
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void showTicketList(List<SpecalTicketBean> lstTickets) {
        // A null list shows the no-ticket tip, while an empty list takes the else branch and
        // leaves the list empty with no tip.
        if (lstTickets == null){
            setTipInfo("暂无亲友券!", "", TipBean.DataStatus.NO_CARD);
        }else{
            // The footer is inflated once and reused on every later load.
            if (footerView == null) {
                footerView = LayoutInflater.from(getActivity())
                        .inflate(R.layout.card_activate_footer, null);
            }
            adapter.clearHeadViews();
            adapter.addSingleFooterView(footerView);
            onEnd();

            // Old rows are cleared from both dataList and the adapter before the new ones are
            // added, so the two stay in step and a reload adds no duplicates.
            dataList.clear();
            adapter.clear();
            adapter.notifyDatas();
            adapter.setHasData(true);
            ultraPullRefreshView.loadOver(false);
            ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);

            dataList.addAll(lstTickets);
            adapter.addAllToLast(lstTickets);
            // The footer is attached but set to GONE, so it takes up no space.
            footerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPurchaseSuccess() {
        showToastTip("购买成功!");
        // isRefreshing keeps its last value, so the reload shows the dialog only if the previous
        // load was not a pull-to-refresh.
        presenter.loadTicketList(loginId,authorization);
    }

    @Override
    public void hideLoading() {
        // Closes any progress dialog and calls onEnd, whichever way the load began.
        dismiss();
        onEnd();
    }

    /**
     * Filled in through setShareBean and read when the share dialog is first created.
     */
    private TicketShareBean shareBean;

    @Override
    public void showLoading() {
        if (!isRefreshing){
            show("获取年卡中...");
        }
    }

    @Override
    public void setShareBean(TicketShareBean theShareBean) {
        shareBean = theShareBean;
    }

    private ShareTicketDialog shareDialog;

    /**
     * The host activity calls this on result code 1; clearing isRefreshing makes the blocking
     * dialog show.
     */
    public void reloadData() {
        isRefreshing = false;
        presenter.loadTicketList(loginId,authorization);
    }

    // 对话框“确定”和“取消”
    TwoButtonTipDialog rechargeDialog ;
    private void showRechargeDialog() {

        rechargeDialog=TwoButtonTipDialog.newInstance("提示", "园区余额不足，请确定是否充值",
                "取消", "确定");
        // Only the right button has an action, and it opens RechargeActivity.
        rechargeDialog.setCallback(new TwoButtonTipDialog.ButtonClickCallback() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                startActivity(new Intent(getActivity(), RechargeActivity.class));
            }
        });
        if (!rechargeDialog.isAdded()){
            rechargeDialog.show(mChildFragmentManager, TwoButtonTipDialog.TAG);
        }
    }

    /**
     * Read by showLoading, where true suppresses the blocking progress dialog.
     */
    private boolean isRefreshing = false;

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Codes -3, -2, -1 and any unknown code clear the list and show a tip; 30 and 49 only show
        // a toast; 41 and 42 offer a recharge and leave the current list untouched.
        switch (errorBean.getErrCode()){
            case -3://无数据
                dataList.clear();
                adapter.clear();
                adapter.clearFootView();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(errorBean.getErrMessage(), "", TipBean.DataStatus.NO_CARD);
                break;
            case -2://未登陆
                dataList.clear();
                adapter.clear();
                adapter.clearFootView();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.no_login), getString(R.string.login_title), TipBean.DataStatus.NO_LOGIN);
                break;
            case -1://无网络
                dataList.clear();
                adapter.clear();
                adapter.clearFootView();
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                break;
            case 30://账户封存
                showToastTip("账户已封存，不能购买");
                break;
            case 49://账户冻结
                showToastTip("账户已冻结，不能购买");
                break;
            case 41://余额不足
            // 42 falls through and gets the same recharge dialog as 41.
            case 42:
                showRechargeDialog();
                break;
            default://其他失败
                dataList.clear();
                adapter.clear();
                adapter.setHasData(false);
                adapter.clearFootView();
                ultraPullRefreshView.loadOver(true);
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.server_err), "", TipBean.DataStatus.NO_DATA);
                break;

        }
    }

    //eventbus 传参
    @Subscribe
    public void onEvent(Object o) {
        // A login event re-reads the stored loginId and authorization before reloading; a list
        // event reloads with them as they are.
        if (o instanceof LoginBean){
            // With no presenter attached the event is dropped, and the stored credentials are not
            // re-read.
            if (presenter != null){
                authorization = "" + mSharedPreferencesUtils.get("authorization", "0");
                loginId =  "" + mSharedPreferencesUtils.get("login_id", "");
                isRefreshing = false;
                presenter.loadTicketList(loginId,authorization);
            }
        }
        if (o instanceof TicketListBean){
            if (presenter != null){
                isRefreshing = false;
                presenter.loadTicketList(loginId,authorization);
            }
        }
    }
}
