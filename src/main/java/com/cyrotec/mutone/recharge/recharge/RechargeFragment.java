/*
 * Runs the recharge screen: the confirm button validates the typed amount and asks the presenter
 * to create an order, onOrderCreated then starts Alipay or WeChat pay, and a paid result leads to
 * a server check before success is shown. The typed amount and the created order are kept in
 * fields between these callbacks, so onOrderCreated must come before onPayResult. The fragment
 * receives its presenter through setPresenter and releases it, together with the Alipay operator,
 * in onDetachView.
 */
package com.cyrotec.mutone.recharge.recharge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeContract;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeOrderBean;
import com.cyrotec.mutone.thirdpayment.alipay.AlipayOperator;
import com.cyrotec.mutone.utils.validation.AmountValidator;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 充值: the amount and the way to pay (Alipay or WeChat pay). The order is created on the server,
 * paid with the provider, and the money is on the account once the server confirms the payment.
 */
public class RechargeFragment extends BaseHttpFragment implements RechargeContract.RechargeContractIView,
        AlipayOperator.PaymentCallback {

    public static final String TAG = RechargeFragment.class.getSimpleName();

    private RechargeContract.RechargeContractPresenter presenter;
    /**
     * Null when the hosting context does not implement TransitionDelegate.
     */
    private TransitionDelegate transitionDelegate;
    private AlipayOperator alipayOperator;
    private IWXAPI wxApi;
    private EditText moneyText;
    private RadioGroup payWayGroup;
    /**
     * Set by onOrderCreated and read by onPayResult for the charge GUID.
     */
    private RechargeOrderBean order;
    /**
     * The trimmed amount captured when confirm is tapped; it is reused as the payment amount, so
     * later edits to the text field do not change an order in progress.
     */
    private String money;

    public static RechargeFragment newInstance() {
        return new RechargeFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof TransitionDelegate) {
            transitionDelegate = (TransitionDelegate) context;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_recharge;
    }

    @Override
    public void setPresenter(@NonNull RechargeContract.RechargeContractPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLogicPresenter() {
        // Views and payment helpers are created here; the click handler and isWeChat depend on
        // them, so neither may run before onLogicPresenter.
        moneyText = (EditText) rootView.findViewById(R.id.recharge_money);
        payWayGroup = (RadioGroup) rootView.findViewById(R.id.recharge_pay_way);
        alipayOperator = new AlipayOperator(getActivity());
        alipayOperator.setPaymentCallback(this);
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID");
        rootView.findViewById(R.id.recharge_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                money = moneyText.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    showSnackbarTip(getString(R.string.recharge_money_empty));
                } else if (!AmountValidator.isValidAmount(money) || Double.parseDouble(money) <= 0) {
                    showSnackbarTip(getString(R.string.recharge_money_invalid));
                } else {
                    // The pay type sent is "2" when the WeChat button is checked and "1"
                    // otherwise, so "12.50" with Alipay selected becomes createOrder("12.50",
                    // "1").
                    presenter.createOrder(money, isWeChat() ? "2" : "1");
                }
            }
        });
    }

    private boolean isWeChat() {
        return payWayGroup.getCheckedRadioButtonId() == R.id.recharge_wechat;
    }

    @Override
    public void onOrderCreated(RechargeOrderBean order) {
        this.order = order;
        if (isWeChat()) {
            // Without an installed WeChat that supports the API, a tip is shown and no payment is
            // started; the created order stays stored.
            if (!wxApi.isWXAppInstalled() || !wxApi.isWXAppSupportAPI()) {
                showSnackbarTip(getString(R.string.order_weixin));
                return;
            }
            presenter.requestWeChatPay(order, money);
        } else {
            // LinkedHashMap keeps the keys in the order they are put; the fee is the amount text
            // captured at confirm and the notify URL comes from the order.
            Map<String, String> dict = new LinkedHashMap<>();
            dict.put("out_trade_no", order.getChargeGuid());
            dict.put("subject", getString(R.string.pay_recharge));
            dict.put("total_fee", money);
            dict.put("notify_url", order.getChargeUrl());
            alipayOperator.pay(dict);
        }
    }

    @Override
    public void sendWeChatPay(PayReq request) {
        wxApi.sendReq(request);
    }

    /**
     * "9000" is paid: the server is asked to confirm it. "8000" is still being confirmed by
     * Alipay; anything else is not paid.
     */
    @Override
    public void onPayResult(String resultStatus) {
        if (TextUtils.equals(resultStatus, "9000")) {
            presenter.queryResult(order.getChargeGuid());
        } else if (TextUtils.equals(resultStatus, "8000")) {
            showSnackbarTip(getString(R.string.pay_doing));
        } else {
            showSnackbarTip(getString(R.string.pay_fail));
        }
    }

    @Override
    public void onRechargeSuccess() {
        // Posts to the default EventBus so subscribers to UpdateBalanceBean can refresh the
        // balance, then closes the hosting activity.
        EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));
        showToastTip(getString(R.string.recharge_success));
        getActivity().finish();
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
        // Errors go to mDataErrDelegate with the bean's code and message, including the local -1
        // error the presenter makes when a charge is reported unpaid.
        mDataErrDelegate.onError(errorBean.getErrCode(), errorBean.getErrMessage());
    }

    @Override
    public void onDetachView() {
        // The presenter is unbound and dropped once, so a repeated detach does nothing more for
        // it.
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        if (alipayOperator != null) {
            alipayOperator.release();
        }
    }
}
