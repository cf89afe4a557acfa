/*
 * Shows account balances in a list header and a paged list of transaction records below it, both
 * loaded through the presenter. Paging state lives in page, hasMore and the base class's type
 * field: onRefreshView resets to page 1 with type 0, onLoadView asks for the next page with type
 * 1, and showOrderRecords uses type to either replace or append rows. Record clicks and the
 * recharge button go through the host's TransitionDelegate, which onAttach requires. After the
 * first showing, each later return to the screen reloads balances and the first page.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.adapter.bean.TipBean;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseRefreshFragment;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.adapter.TotalBalanceAdapter;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.BalanceDetailResponseBean;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.OrderRecordResponseBean;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.TotalBalanceContract;
import com.cyrotec.mutone.home.pay.inner.withdrawcash.WithDrawMoneyActivity;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;
import com.zenvivex.lfp_base_recycleview_library.anim.ScaleInRightAnimator;
import com.zenvivex.lfp_base_recycleview_library.itemdecora.RecycleViewDivider;
import com.zenvivex.lfp_base_recycleview_library.layoutmanager.WrapContentLinearLayoutManager;

import java.text.DecimalFormat;
import java.util.List;

public class TotalBalanceFragment extends BaseRefreshFragment<OrderRecordResponseBean> implements View.OnClickListener,TotalBalanceContract.TotalBalanceContractIView{
    public static final String TAG = TotalBalanceFragment.class.getSimpleName();

    /**
     * List header holding the balance labels and the recharge and withdraw buttons; it takes
     * adapter position 0, which is why item clicks subtract one.
     */
    View headView;

    /**
     * Created once, on the first null record list, so repeated null results do not add more
     * footers.
     */
    View emptyFooterView;

    private TotalBalanceContract.TotalBalancePresenter presenter;
    private TotalBalanceAdapter adapter;

    private TransitionDelegate transitionDelegate;
    private TextView totalBalanceText,parkBalanceText,ticketBalanceText,parkRechargeButton,getCashButton;

    /**
     * Next page number to request in load-more mode; each request asks for 20 records.
     */
    private int page = 1;
    /**
     * Set from whether the last batch had any rows; false stops onLoadView from requesting more.
     */
    private boolean hasMore = true;
    /**
     * Copied from the "type" argument; 1 picks the no-data tip text, any other value the generic
     * error text.
     */
    private int queryType = 0;
    /**
     * Lets the first onResume pass without a reload; only later resumes fetch again.
     */
    private boolean firstResume = true;
    String loginId,authorization;


    @Override
    public void setPresenter(@NonNull Object presenter) {
        attachPresenter((TotalBalanceContract.TotalBalancePresenter)presenter);
    }

    /**
     * Puts the type into the arguments bundle, where onLogicPresenter reads it back as queryType.
     */
    public static TotalBalanceFragment newInstance(int type){
        Bundle bundle = new Bundle();
        bundle.putInt("type",type);
        TotalBalanceFragment totalBalanceFragment = new TotalBalanceFragment();
        totalBalanceFragment.setArguments(bundle);
        return totalBalanceFragment;
    }

    @Override
    public void initRecyclerView() {
        super.initRecyclerView();
        ultraPullRefreshView.getRecyclerView().setItemAnimator(new ScaleInRightAnimator(new OvershootInterpolator(1f)));
        ultraPullRefreshView.getRecyclerView().setLayoutManager(new WrapContentLinearLayoutManager(getActivity()));
        ultraPullRefreshView.getRecyclerView().addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayout.HORIZONTAL));
    }

    @Override
    public void onRefreshView() {
        // Type 0 makes showOrderRecords clear the list before adding the result, and page returns
        // to 1, so the next load-more asks for page 2.
        type = 0;
        page = 1;
        presenter.queryOrderRecords(page,20);
    }

    /**
     * 首次显示之后，每次回到页面时重新加载余额和列表
     */
    @Override
    public void onResume() {
        super.onResume();
        if (firstResume){
            firstResume = false;
        }else {
            presenter.queryBalanceDetail();
            onRefreshView();
        }
    }

    @Override
    public void onLoadView(int position) {
        // Example: after a refresh page is 1, so this call requests page 2; when that response
        // arrives showOrderRecords raises page to 3 for the following call.
        type = 1;
        if(page == 1){
            page=2;
        }
        if(hasMore){
            presenter.queryOrderRecords(page,20);
        }else {
            showSnackbarTip("没有更多数据");
        }
        // The load footer is hidden right away, also when no request is sent.
        adapter.setLoadFooter(View.GONE);
    }

    /**
     *
     * @param context  上下文
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate, or attaching fails with a RuntimeException,
        // since every navigation from this fragment goes through it.
        if (!(context instanceof TransitionDelegate)) {
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        }else{
            this.transitionDelegate = (TransitionDelegate) context;
        }
    }

    @Override
    public void onDetachView() {
        if(presenter != null)
        {
            // After this, the null check in onLogicPresenter skips both queries.
            presenter.unBindPresent();
            presenter = null;
        }
    }

    @Override
    public void onLogicPresenter() {
        // Unboxing into int fails with a NullPointerException if the arguments or the "type" key
        // are absent, so the fragment must be created through newInstance.
        queryType = (int) getArguments().get("type");

        headView = LayoutInflater.from(getContext()).inflate(R.layout.totalbalance_head_view,null);

        totalBalanceText = headView.findViewById(R.id.total_bal);
        parkBalanceText = headView.findViewById(R.id.uilmoney);
        ticketBalanceText = headView.findViewById(R.id.availmoney);
        parkRechargeButton = headView.findViewById(R.id.park_recharge);
        getCashButton = headView.findViewById(R.id.balance_get);
        loginId = (String) mSharedPreferencesUtils.get("login_id","");
        authorization = (String) mApplication.getSharedPreferencesUtils().get("authorization","0");

        adapter = new TotalBalanceAdapter(getActivity(),dataList,R.layout.item_bills_new);

        // The same listener serves the adapter's clicks and the recharge and withdraw buttons, all
        // dispatched by view id in onClick.
        adapter.setClickListener(this);
        parkRechargeButton.setOnClickListener(this);
        getCashButton.setOnClickListener(this);

        ultraPullRefreshView.getRecyclerView().setAdapter(adapter);
        ultraPullRefreshView.getRecyclerView().setBackgroundResource(R.color.white);
        // Balance and first-page record queries start here only when a presenter is attached.
        if (presenter != null) {
            presenter.queryBalanceDetail();
            presenter.queryOrderRecords(page,20);
        }
        adapter.addSingleHeadView(headView);
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh, View view, Object obj, int position) {
                // Position 0 is the header, so adapter position n maps to dataList index n - 1.
                int searchType = dataList.get(position - 1).getTradeType();

                // Trade types 3 to 6, type 2 outside usage scenario 101, and any unlisted type all
                // open the ticket detail with Id and trade type; type 1 opens recharge details
                // with Id only; type 2 with scenario 101 opens the delivery order detail with type
                // 2.
                if (searchType == 3 || searchType == 4 || searchType == 5 || searchType == 6){
                    Bundle bundle = new Bundle();
                    bundle.putString("Id",dataList.get(position - 1).getId());
                    bundle.putInt("searchType",searchType);
                    transitionDelegate.onTransition(0,"mutone://dl/balanceticket_detail",bundle);
                }else if (searchType == 1){
                    Bundle bundle = new Bundle();
                    bundle.putString("Id",dataList.get(position - 1).getId());
                    transitionDelegate.onTransition(0,"mutone://dl/recharge_details",bundle);
                }else if (searchType == 2){
                    if (dataList.get(position - 1).getUsageScenarios() == 101){
                        Bundle bundle = new Bundle();
                        bundle.putString("Id",dataList.get(position - 1).getId());
                        bundle.putInt("type",2);
                        transitionDelegate.onTransition(0,"mutone://dl/order_delivery_details2",bundle);
                    }else {
                        Bundle bundle = new Bundle();
                        bundle.putString("Id",dataList.get(position - 1).getId());
                        bundle.putInt("searchType",searchType);
                        transitionDelegate.onTransition(0,"mutone://dl/balanceticket_detail",bundle);
                    }
                }else {
                    Bundle bundle = new Bundle();
                    bundle.putString("Id",dataList.get(position - 1).getId());
                    bundle.putInt("searchType",searchType);
                    transitionDelegate.onTransition(0,"mutone://dl/balanceticket_detail",bundle);
                }
            }
        });
    }

    @Override
    public void showProgress() {
        if(load_progress != null) {
            load_progress.show();
        }

        // The searching dialog shows when load_progress is missing or not on screen.
        if(load_progress == null || !load_progress.isShown()) {
            show(getString(R.string.searching));
        }
    }

    @Override
    public void hideProgress() {
        // Undoes both forms showProgress may use, the inline progress view and the dialog, calling
        // onEnd between them.
        if(load_progress != null && load_progress.isShown()) {
            load_progress.hide();
        }
        onEnd();
        dismiss();
    }

    @Override
    public void showBalanceDetail(BalanceDetailResponseBean bean) {
        // Amounts get two decimals and at least one integer digit: 12.5 shows as ¥12.50 and 0.456
        // as ¥0.46.
        DecimalFormat df = new DecimalFormat("######0.00");
        parkBalanceText.setText("¥" + df.format(bean.getParkBalance()));
        ticketBalanceText.setText("¥" + df.format(bean.getTotalTicket()));
        totalBalanceText.setText("¥" + df.format(bean.getTotalBalance()));
        // Stores the park ticket amount as a Float under the key tickBalance in shared
        // preferences.
        mSharedPreferencesUtils.put("tickBalance", Float.valueOf(bean.getParkTicket()));
    }

    @Override
    public void showOrderRecords(List<OrderRecordResponseBean> datas) {
        DecimalFormat df = new DecimalFormat("######0.00");
        // A null list only adds the no-data footer; paging state and rows stay unchanged.
        if (datas == null) {
            if (emptyFooterView == null) {
                emptyFooterView = LayoutInflater.from(getContext())
                        .inflate(R.layout.tip_view_no_data2,
                                (ViewGroup) ultraPullRefreshView.getRecyclerView().getParent(), false);
                adapter.addSingleFooterView(emptyFooterView);
            }
        }else {
            adapter.setLoadFooter(View.GONE);
            // Type 0 (refresh) replaces the rows and scrolls to the top; type 1 (load more) keeps
            // them and advances page, even when the batch turns out empty.
            if (type == 0) {
                dataList.clear();
                adapter.clear();
                adapter.notifyDatas();
                adapter.setHasData(true);
                ultraPullRefreshView.loadOver(false);
                ultraPullRefreshView.getRecyclerView().smoothScrollToPosition(0);
            }else {
                page++;
            }
            // An empty batch turns hasMore off, so the next onLoadView shows the no-more tip
            // instead of querying.
            if (datas !=null && datas.size() > 0){
                hasMore = true;
            }else {
                hasMore = false;
            }

            dataList.addAll(datas);
            adapter.addAllToLast(datas);
            // Only when no rows exist at all after this batch does the list switch to the no-data
            // tip.
            if (dataList.size() == 0){
                adapter.setHasData(false);
                ultraPullRefreshView.loadOver(true);
                if (queryType == 1) {
                    setTipInfo("暂无数据~", "", TipBean.DataStatus.NO_DATA);
                }else{
                    setTipInfo(getString(R.string.err_str), "", TipBean.DataStatus.NO_DATA);
                }
            }
        }
    }

    public void attachPresenter(@NonNull TotalBalanceContract.TotalBalancePresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean error) {
        // Only code -101 sets the no-network tip with a tap-to-refresh hint; every error, this one
        // included, is also passed to the data error delegate.
        switch (error.getErrCode()) {

            case -101:
                setTipInfo(error.getErrMessage(), getString(R.string.click_refresh_str), TipBean.DataStatus.NO_NET);
                break;
        }
        mDataErrDelegate.onError(error.getErrCode(), error.getErrMessage());
    }

    @Override
    public void onTipContent(TipBean tipBean) {
        // Installs the tip view as the adapter's empty view with its image, then redraws the
        // adapter so the tip appears.
        adapter.setEmptyView(addTipView());
        setEmptyIv(R.mipmap.img_no_recharge);
        adapter.setTipContent(tipBean);
        adapter.notifyDatas();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.net_btn:
                onRefreshView();
                break;
            case R.id.park_recharge:
                //充值跳转
                transitionDelegate.onTransition(1,"mutone://dl/pay_recharge",null);
                break;
            case R.id.balance_get:
                // The withdraw screen gets the park balance as displayed, minus the ¥ sign: ¥12.50
                // becomes "12.50".
                startActivity(new Intent(getActivity(), WithDrawMoneyActivity.class).putExtra("cash",parkBalanceText.getText().toString().replace("¥","")));
                break;
        }
    }


}
