/*
 * Shows a paged list of meal-voucher orders for one category. onLogicPresenter reads the category
 * and login id, requests page 1 and installs the adapter; onRefreshView and onLoadView set the
 * inherited super.type to 0 for refresh or 1 for load-more before requesting, and showData uses
 * that flag to replace or append. page and hasMore track paging, and item taps go through the
 * host's TransitionDelegate to a detail URL. The presenter must be bound through setPresenter
 * before onLogicPresenter runs, and showData relies on the adapter, which is created only after
 * the first request is sent.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodorder;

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
import com.cyrotec.mutone.benefitfood.benefitfoodorder.adapter.BenefitFoodOrderAdapter;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderBean;
import com.cyrotec.mutone.benefitfood.benefitfoodorder.mvp.BenefitFoodOrderContract;
import com.cyrotec.mutone.bills.mvp.BillEventBean;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.SpacesItemDecoration;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @desc 福利餐订单页面
 */
public class BenefitFoodOrderFragment extends BaseRefreshFragment<BenefitFoodOrderBean> implements BenefitFoodOrderContract.BenefitFoodOrderView{
    public static final String TAG = BenefitFoodOrderFragment.class.getSimpleName();

    private BenefitFoodOrderContract.ContractPresenter presenter;

    private BenefitFoodOrderAdapter adapter;

    /**
     * Next page for load-more. Trace: start at 1; first load-more moves it to 2 and requests 2;
     * appending that page makes it 3. Refresh resets it to 1.
     */
    private int page = 1;
    /**
     * Set false when a response has no items, after which load-more shows a tip instead of
     * requesting.
     */
    private boolean hasMore = true;
    private String dateFrom;
    private String dateTo;
    private String loginId;

    // 用来区分是”账单“的界面，还是福利餐充值等界面
    private int type;

    private TransitionDelegate transitionDelegate;

    @Override
    public void setPresenter(@NonNull Object presenter) {
        // Anything that is not a ContractPresenter fails the cast here.
        bindPresenter((BenefitFoodOrderContract.ContractPresenter) presenter);
    }

    /**
     * The category travels in the arguments under EXTRA_TYPE and is read back in onLogicPresenter.
     */
    public static BenefitFoodOrderFragment newInstance(int type){
        Bundle args = new Bundle();
        args.putInt(BenefitFoodOrderActivity.EXTRA_TYPE,type);

        BenefitFoodOrderFragment fragment = new BenefitFoodOrderFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();

        // Items scale in from the right with an overshoot of tension 1.
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));

        ultraPullRefreshView.getRecyclerView().addItemDecoration(new SpacesItemDecoration(2));

        // Set after the base setup, so this layout manager is the one in use.
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));

    }

    @Override
    public void onRefreshView() {
        // super.type is the inherited refresh/load-more flag read by showData, not this class's
        // own category field.
        super.type = 0;
        page = 1;
        presenter.getOrderList(page,type);
    }

    @Override
    public void onLoadView(int currentSize) {
        super.type = 1;
        // A refresh never advances page, so the first load-more after it jumps straight to page 2.
        if (page == 1){
            page = 2;
        }

        if (hasMore){
            presenter.getOrderList(page,type);
        } else {
            showSnackbarTip("没有更多数据");
        }

        // showData hides the footer again once data arrives.
        adapter.setLoadFooter(View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts must implement TransitionDelegate; attaching to any other context throws.
        if(context instanceof TransitionDelegate){
            transitionDelegate = ((TransitionDelegate)context);
        }else {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }

        // Paired with the unregister in onDetachView; EventBus requires at least one @Subscribe
        // method here, which handleEvent provides.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDetachView() {
        EventBus.getDefault().unregister(this);
        if (presenter != null){
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // A missing argument means 0, the bills category.
        type = getArguments().getInt(BenefitFoodOrderActivity.EXTRA_TYPE,0);
        loginId = (String) mSharedPreferencesUtils.get("login_id", "");
        presenter.getOrderList(page,type);

        adapter = new BenefitFoodOrderAdapter(getActivity(),dataList,R.layout.item_order_food_benefit);
        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder, View view, Object o, int position) {
                // 跳转去详情界面，按交易类型决定详情的类型
                Bundle bundle = new Bundle();

                // Trade type 1 maps to detail type 1 and 3 to 3; every other value, 2 and 5
                // included, maps to 0.
                int tradeType = dataList.get(position).getTradeType();

                if(tradeType == 1){
                    bundle.putInt(BenefitFoodOrderActivity.EXTRA_TYPE,1);
                }else if(tradeType == 3){
                    bundle.putInt(BenefitFoodOrderActivity.EXTRA_TYPE,3);
                }else if(tradeType == 2||tradeType == 5){
                    bundle.putInt(BenefitFoodOrderActivity.EXTRA_TYPE,0);
                }else {
                    bundle.putInt(BenefitFoodOrderActivity.EXTRA_TYPE,0);
                }

                // The detail screen also gets the tapped item's client type and its trade number
                // as bill_id.
                bundle.putInt("client_type",dataList.get(position).getClientType());

                bundle.putString("bill_id",dataList.get(position).getTradeNo());

                transitionDelegate.onTransition(0,"mutone://dl/benefitfoodorderdetail", bundle);
            }
        });
    }

    @Override
    public void showLoading() {
        if (null != load_progress) {
            load_progress.show();
        }
        // If load_progress is null or not shown, the searching dialog is shown instead.
        if (null == load_progress || !load_progress.isShown()) {
            show(getString(R.string.searching));
        }
    }

    @Override
    public void hideLoading() {
        if (null != load_progress && load_progress.isShown())
            load_progress.hide();
        // Also ends the refresh indicator and closes the searching dialog opened by showLoading.
        onEnd();
        dismiss();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void handleEvent(BillEventBean billEventBean){
    }

    @Override
    public void showData(ArrayList<BenefitFoodOrderBean> data) {
        // A null result changes nothing: footer, page and list stay as they were.
        if (data != null){
            adapter.setLoadFooter(View.GONE);
            // Refresh clears both dataList and the adapter and scrolls to the top; load-more only
            // advances page, e.g. after page 2 arrives it becomes 3.
            if (super.type ==0){
                dataList.clear();
                adapter.clear();
                adapter.notifyDatas();
                adapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            } else {
                page = page+1;
            }
            hasMore = (data != null && data.size()>0);
            dataList.addAll(data);
            adapter.addAllToLast(data);

            // Empty state only when the whole list is empty; err_str is the default tip, replaced
            // by category text for types 0 to 2.
            if (dataList.size() == 0){
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                setTipInfo(getString(R.string.err_str),"", TipBean.DataStatus.NO_DATA);

                if(type == BenefitFoodOrderActivity.TYPE_BILLS){
                    setTipInfo("您还没有订单记录~", "",
                            TipBean.DataStatus.NO_DATA);
                }else if(type == BenefitFoodOrderActivity.TYPE_BUY){
                    setTipInfo("您还没有购买餐劵记录~","",
                            TipBean.DataStatus.NO_DATA);
                }else if(type == BenefitFoodOrderActivity.TYPE_TRANSFER){
                    setTipInfo("您还没有转让记录~","",
                            TipBean.DataStatus.NO_DATA);
                }
            }
        }
    }

    public void bindPresenter(@NonNull BenefitFoodOrderContract.ContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    /**
     * Logic粗粒度处理
     * @param errorBean
     */
    @Override
    public void onLoadFail(ErrorBean errorBean) {
        // Only the no-network code produces a tip; other errors are ignored here.
        switch (errorBean.getErrCode()) {
            case ResultSubscriber.ERR_NO_NET:
                setTipInfo(getString(R.string.tip1_str), getString(R.string.click_refresh_str),
                        TipBean.DataStatus.NO_NET);
                break;
            default:
                break;
        }
    }

    @Override
    public void onTipContent(TipBean tipContent) {
        // The empty view is rebuilt on each tip, with the image chosen by category; other
        // categories keep the default image.
        adapter.setEmptyView(addTipView());

        if(type == BenefitFoodOrderActivity.TYPE_BILLS){
            setEmptyIv(R.mipmap.img_no_order);
        }else if(type == BenefitFoodOrderActivity.TYPE_BUY){
            setEmptyIv(R.mipmap.img_no_hy_buy);
        }else if(type == BenefitFoodOrderActivity.TYPE_TRANSFER){
            setEmptyIv(R.mipmap.img_no_send);
        }

        adapter.setTipContent(tipContent);
        adapter.notifyDatas();//这里加上刷新一次
    }
}
