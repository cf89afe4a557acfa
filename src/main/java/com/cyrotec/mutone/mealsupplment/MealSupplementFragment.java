/*
 * Lists consumptions, keeps each row's check state in the items list it shares with the adapter,
 * and turns the hosting activity's calls (selectAll, cancelSelectAll, getWipeOutData, pay) into
 * presenter calls; the presenter answers through the MCIView methods. Balance repayment and
 * wipe-out are one submit. Alipay and WeChat first create a recharge order, then go to the
 * provider. After an Alipay success, the presenter confirms the charge before submitting the
 * repayment.
 */
package com.cyrotec.mutone.mealsupplment;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.dialog.PayDialog;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.mvp.BalanceDetailResponseBean;
import com.cyrotec.mutone.mealsupplment.adapter.MealAdapter;
import com.cyrotec.mutone.mealsupplment.mvp.MealContract;
import com.cyrotec.mutone.mealsupplment.mvp.MealListResponseBean;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeOrderBean;
import com.cyrotec.mutone.thirdpayment.alipay.AlipayOperator;
import com.cyrotec.mutone.thirdpayment.weixin.WeiXinPrepay;
import com.cyrotec.mutone.base.adapter.BaseTipAdapter;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.zenvivex.lfp_base_recycleview_library.BaseEvent;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Canteen consumptions paid with meal tickets: the checked ones are wiped out with the meal
 * supplement or repaid (park balance, Alipay or WeChat pay). MealSupplmentActivity drives the
 * check-all box and the wipe and repay buttons.
 */
public class MealSupplementFragment extends BaseHttpFragment implements MealContract.MCIView,
        AlipayOperator.PaymentCallback {

    /**
     * Both this class and RePayFragment only ever request page 1 with this size, and showList
     * replaces the list rather than appending to it.
     */
    protected static final int PAGE_SIZE = 50;

    protected MealContract.MCPresenter presenter;
    /**
     * The same list object is handed to the adapter's constructor and to setDataList, and showList
     * refills it in place.
     */
    protected final List<MealListResponseBean> items = new ArrayList<>();
    private BaseTipAdapter<MealListResponseBean> adapter;
    private TextView emptyText;
    private AlipayOperator alipayOperator;
    private IWXAPI wxApi;
    /**
     * Kept from onOrderCreated so onPayResult can confirm the charge by its guid.
     */
    private RechargeOrderBean order;
    /**
     * Set by pay before the order is created; onOrderCreated reads it to choose between WeChat and
     * Alipay.
     */
    private boolean payByWeChat;

    public static MealSupplementFragment newInstance() {
        return new MealSupplementFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_meal_list;
    }

    @Override
    public void setPresenter(@NonNull MealContract.MCPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    protected BaseTipAdapter<MealListResponseBean> createAdapter(RecyclerView recyclerView) {
        return new MealAdapter(getActivity(), items, R.layout.item_meal_supplement, recyclerView);
    }

    protected void loadPage() {
        presenter.loadDiningList(1, PAGE_SIZE);
    }

    @Override
    public void onLogicPresenter() {
        RecyclerView recyclerView = (RecyclerView) rootView.findViewById(R.id.meal_list);
        emptyText = (TextView) rootView.findViewById(R.id.meal_empty);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = createAdapter(recyclerView);
        adapter.setHasData(true);
        adapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadPage();
            }
        });
        // Only rows with canChecked toggle. Together with showList and setAllChecked, this means
        // every checked row is one that canChecked allows.
        adapter.setOnItemClickListener(new BaseEvent.OnItemClickListener<MealListResponseBean>() {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder, View view, MealListResponseBean item, int position) {
                if (item != null && item.isCanChecked()) {
                    item.setCheck(!item.isCheck());
                    adapter.notifyItemChanged(position);
                }
            }
        });
        recyclerView.setAdapter(adapter);
        alipayOperator = new AlipayOperator(getActivity());
        alipayOperator.setPaymentCallback(this);
        wxApi = WXAPIFactory.createWXAPI(getContext(), WeiXinPrepay.APP_ID);
        // presenter is null if setPresenter has not run yet; the first load is then skipped.
        if (presenter != null) {
            loadPage();
        }
    }

    /**
     * Replaces the rows whatever pageIndex is, then copies the activity's check-all state onto the
     * new rows so the box and the list agree. With check-all on, a row whose canChecked is false
     * still stays unchecked.
     */
    @Override
    public void showList(List<MealListResponseBean> list, int pageIndex) {
        items.clear();
        items.addAll(list);
        boolean selectAll = getActivity() instanceof MealSupplmentActivity
                && ((MealSupplmentActivity) getActivity()).ifSelectAll();
        for (MealListResponseBean item : items) {
            item.setCheck(selectAll && item.isCanChecked());
        }
        emptyText.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setDataList(items);
    }

    public void selectAll() {
        setAllChecked(true);
    }

    public void cancelSelectAll() {
        setAllChecked(false);
    }

    /**
     * Unchecking clears every row, while checking marks only rows whose canChecked is true. The
     * adapter is null until onLogicPresenter has run.
     */
    private void setAllChecked(boolean checked) {
        for (MealListResponseBean item : items) {
            item.setCheck(checked && item.isCanChecked());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    protected List<MealListResponseBean> checkedItems() {
        List<MealListResponseBean> checked = new ArrayList<>();
        for (MealListResponseBean item : items) {
            if (item.isCheck()) {
                checked.add(item);
            }
        }
        return checked;
    }

    /**
     * Sum of the checked items' ticket money.
     */
    public double getotalPrice() {
        // Float amounts are summed in a double, e.g. checked rows of 12.5 and 7.5 give 20.0; an
        // empty selection gives 0.
        double total = 0;
        for (MealListResponseBean item : checkedItems()) {
            total += item.getTicketMoney();
        }
        return total;
    }

    public boolean ifCanRepay() {
        if (checkedItems().isEmpty()) {
            showSnackbarTip(getString(R.string.meal_select_empty));
            return false;
        }
        return true;
    }

    public void getAccount() {
        presenter.getAccount();
    }

    /**
     * Wipes the checked canteen consumptions out with the meal supplement.
     */
    public void getWipeOutData() {
        if (ifCanRepay()) {
            presenter.submit(MealContract.COST_KIND_WIPE_OUT, checkedItems());
        }
    }

    @Override
    public void returnAccount(BalanceDetailResponseBean account) {
        ((MealSupplmentActivity) getActivity()).returnAccount(account);
    }

    /**
     * payType is one of PayDialog's PAY_BALANCE, PAY_ALIPAY and PAY_WECHAT.
     */
    public void pay(int payType) {
        // Balance repayment submits at once. Any payType other than the balance and WeChat falls
        // through to Alipay. WeChat is refused with an error before any order is created when the
        // app is missing or its API is unsupported.
        if (payType == PayDialog.PAY_BALANCE) {
            presenter.submit(MealContract.COST_KIND_REPAY, checkedItems());
        } else if (payType == PayDialog.PAY_WECHAT) {
            if (!wxApi.isWXAppInstalled() || !wxApi.isWXAppSupportAPI()) {
                mDataErrDelegate.onError(-1, getString(R.string.order_weixin));
                return;
            }
            payByWeChat = true;
            presenter.createPayOrder(totalText(), "2");
        } else {
            payByWeChat = false;
            presenter.createPayOrder(totalText(), "1");
        }
    }

    /**
     * Two decimals with Locale.US keep a dot separator on any device locale, e.g. 19.8 becomes
     * "19.80". Each call recomputes the total from the rows checked at that moment.
     */
    private String totalText() {
        return String.format(Locale.US, "%.2f", getotalPrice());
    }

    @Override
    public void onOrderCreated(RechargeOrderBean order) {
        this.order = order;
        if (payByWeChat) {
            presenter.requestWeChatPay(order, totalText());
        } else {
            // A LinkedHashMap keeps the Alipay fields in the order they are put: the charge guid
            // as trade number, the screen title as subject, the formatted total, and the order's
            // charge URL as notify address.
            Map<String, String> dict = new LinkedHashMap<>();
            dict.put("out_trade_no", order.getChargeGuid());
            dict.put("subject", getString(R.string.meal_supplment_title));
            dict.put("total_fee", totalText());
            dict.put("notify_url", order.getChargeUrl());
            alipayOperator.pay(dict);
        }
    }

    @Override
    public void sendWeChatPay(PayReq request) {
        wxApi.sendReq(request);
    }

    @Override
    public void onPayResult(String resultStatus) {
        // Only "9000" leads on to the repayment, which the presenter submits after confirming the
        // charge. "8000" shows the pay_doing message, and any other status, including null, shows
        // pay_fail; TextUtils.equals accepts null.
        if (TextUtils.equals(resultStatus, "9000")) {
            presenter.repayAfterPayment(order.getChargeGuid(), checkedItems());
        } else if (TextUtils.equals(resultStatus, "8000")) {
            mDataErrDelegate.onError(-1, getString(R.string.pay_doing));
        } else {
            mDataErrDelegate.onError(-1, getString(R.string.pay_fail));
        }
    }

    @Override
    public void onSubmitSuccess() {
        // Posting UpdateBalanceBean tells EventBus subscribers to update the balance. Reloading
        // page 1 then refreshes the list and reapplies the check-all state through showList.
        EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
        showToastTip(getString(R.string.meal_submit_success));
        loadPage();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.loading));
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void onLoadFail(ErrorBean errorBean) {
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onDetachView() {
        // Cancels the presenter's pending requests and releases the Alipay operator; either may be
        // null if the view was never set up.
        if (presenter != null) {
            presenter.unBindPresent();
        }
        if (alipayOperator != null) {
            alipayOperator.release();
        }
    }
}
