/*
 * Runs a screen for buying meal vouchers. The user picks a preset amount or types one, and picks a
 * payment method. A presenter then checks the balance and requests an order, which this fragment
 * pays through the Alipay or WeChat SDK. The price string and payType fields are shared by the
 * amount buttons, the text watcher, the submit path and the success screen. Pay results arrive
 * through payHandler, AlipayOperator's callback or a broadcast receiver. While the fragment is
 * stopped, these results are parked in paySucceededPending or pendingErrorMessage and replayed in
 * onResume. onLogicPresenter must run before any payment: it creates the payment clients,
 * registers the receiver and fills priceOptions, and onDetachView later releases these.
 */
package com.cyrotec.mutone.benefitfood.benefitfoodbuy;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.Preconditions;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseHttpFragment;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.BenefitFoodBuyContract;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.mvp.UpdateHyBuyListBean;
import com.cyrotec.mutone.dialog.OneButtonTipDialog;
import com.cyrotec.mutone.home.pay.inner.TotalBalance.ApproveBalanceActivity;
import com.cyrotec.mutone.recharge.recharge.mvp.PayResult;
import com.cyrotec.mutone.recharge.recharge.mvp.RechargeResponseBean;
import com.cyrotec.mutone.thirdpayment.alipay.AlipayOperator;
import com.cyrotec.mutone.utils.validation.AmountValidator;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class BenefitFoodBuyFragment extends BaseHttpFragment implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, BenefitFoodBuyContract.BuyView, AlipayOperator.PaymentCallback {
    public static final String TAG = BenefitFoodBuyFragment.class.getSimpleName();
    /**
     * These values are carried in payType and passed to presenter.requestPayment. Cash starts no
     * payment on this screen.
     */
    private static final int PAY_TYPE_ALIPAY = 1;
    private static final int PAY_TYPE_CASH = 3;
    private static final int PAY_TYPE_WECHAT = 2;
    private static final int REQUEST_CODE_PERMISSIONS = 1002;
    private static final int REQUEST_CODE_PAY = 1;
    /**
     * True between onStop and onResume. Pay results that arrive during that time are deferred
     * instead of touching the UI.
     */
    private boolean stopped = false;
    /**
     * Set when a success arrives while stopped. onResume then navigates to the success screen.
     */
    private boolean paySucceededPending;
    /**
     * Holds a failure message received while stopped. onResume shows it and clears it.
     */
    private String pendingErrorMessage;
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the map returned by PayTask.payV2, and PayResult parses its
                    // status. "9000" leads to the success screen, "8000" to the pay_doing tip, and
                    // any other value, null included, to the pay_fail tip.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.parse();
                    String resultStatus = payResult.getResultStatus();
                    if (TextUtils.equals(resultStatus, "9000")) {
                        navigateToSuccess();
                    } else if (TextUtils.equals(resultStatus, "8000")) {
                        showSnackbarTip(getString(R.string.pay_doing));
                    } else {
                        showSnackbarTip(getString(R.string.pay_fail));
                    }
                    break;
                default:
                    break;
            }
        }
    };
    @BindView(R.id.et_price)
    EditText et_price;
    @BindView(R.id.tv_buy)
    AppCompatButton tv_buy;
    private IWXAPI wxApi;
    /**
     * Registered in registerPayReceiver and kept until onDetachView, so it can receive results
     * while the fragment is stopped.
     */
    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // The success action navigates at once, or when stopped is deferred through
            // paySucceededPending.
            if (action.equals("bespokepark.ok")) {
                if (stopped) {
                    paySucceededPending = true;
                } else {
                    navigateToSuccess();
                }
            } else if (action.equals("com.cyrotec.mutone.car,pay.fail_broadcast")) {
                // Each known err_code selects its own message resource. A missing extra reads as 0
                // and, like any unlisted code, keeps the pay_send_fail default.
                String str = getString(R.string.pay_send_fail);
                int errCode = intent.getIntExtra("err_code", 0);
                if (-5 == errCode) {
                    str = getString(R.string.pay_unspport);
                } else if (-1 == errCode) {
                    str = getString(R.string.pay_com_err1);
                } else if (-4 == errCode) {
                    str = getString(R.string.pay_auth_err);
                } else if (-3 == errCode) {
                    str = getString(R.string.pay_send_fail);
                } else if (-2 == errCode) {
                    str = getString(R.string.pay_cancle);
                }
                // While stopped, the mapped message is dropped and a fixed failure text is queued
                // for onResume instead.
                if (stopped) {
                    pendingErrorMessage = "购买餐劵失败，请稍后重试";
                } else {
                    showErrorTip(str);
                }
            }
        }
    };

    @Override
    public void setPresenter(@NonNull Object presenter) {
        bindPresenter((BenefitFoodBuyContract.BuyPresenter) presenter);
    }

    /**
     * payV2 blocks until the payment flow ends, so it runs on a new thread. Its result map is
     * handed back through payHandler with what = 1, the only case handleMessage acts on.
     */
    public void startAlipay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                Map result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * parameter must be a JSON object with appid, partnerid, prepayid, noncestr, timestamp,
     * package and sign. If parsing fails or any key is missing, the exception is printed and no
     * request is sent. Unlike sendWechatPayRequest, no installed-app check runs here.
     */
    private void startWechatPay(String parameter) {
        try {
            JSONObject jsonObject = new JSONObject(parameter);
            if (jsonObject != null) {
                PayReq req = new PayReq();
                req.appId = jsonObject.getString("appid");
                req.partnerId = jsonObject.getString("partnerid");
                req.prepayId = jsonObject.getString("prepayid");
                req.nonceStr = jsonObject.getString("noncestr");
                req.timeStamp = jsonObject.getString("timestamp");
                req.packageValue = jsonObject.getString("package");
                req.sign = jsonObject.getString("sign");
                req.extData = "app data";
                wxApi.sendReq(req);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static BenefitFoodBuyFragment newInstance() {
        return new BenefitFoodBuyFragment();
    }

    public void bindPresenter(@NonNull BenefitFoodBuyContract.BuyPresenter presenter) {
        this.presenter = Preconditions.checkNotNull(presenter);
    }

    @Override
    public void onLoadFail(ErrorBean bean) {
        // Errors without a message are ignored. Code 110 opens ApproveBalanceActivity with
        // from_recharge set. Any other code shows the message in a one-button dialog whose click
        // does nothing more.
        if (!TextUtils.isEmpty(bean.getErrMessage())) {
            if (bean.getErrCode() == 110) {
                Intent intent = new Intent(getContext(), ApproveBalanceActivity.class);
                intent.putExtra("from_recharge", true);
                startActivity(intent);
            } else {
                infoDialog = OneButtonTipDialog.newInstance("", bean.getErrMessage(), "我知道了");
                infoDialog.setOnTipClickListener(new OneButtonTipDialog.OnTipClickListener() {
                    @Override
                    public void onClickListener() {
                    }
                });
                if (!infoDialog.isAdded()) {
                    infoDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
                }
            }
        }
    }

    private TransitionDelegate transitionDelegate;

    private BenefitFoodBuyContract.BuyPresenter presenter;
    private OneButtonTipDialog errorDialog;
    private OneButtonTipDialog infoDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement TransitionDelegate because navigateToSuccess hands the
        // success screen to it. Any other host fails here with a RuntimeException.
        if (!(context instanceof TransitionDelegate))
            throw new RuntimeException(context.toString()
                    + " must implement TransitionDelegate");
        transitionDelegate = ((TransitionDelegate) context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_benefit_food_buy;
    }

    @Override
    public void onLogicPresenter() {
        // Uses the bound view fields, so it needs views bound first. It must also run before any
        // payment, since it creates wxApi and thirdPayPresenter, which the pay paths and
        // onDetachView use.
        thirdPayPresenter = new AlipayOperator(getActivity());
        wxApi = WXAPIFactory.createWXAPI(getContext(), "WECHAT_APP_KEY_PLACEHOLDER");
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");
        registerPayReceiver();
        // Preset amounts stored by index. onCheckedChanged reads them by position, 0 through 4.
        priceOptions.add(30f);
        priceOptions.add(50f);
        priceOptions.add(100f);
        priceOptions.add(200f);
        priceOptions.add(500f);
        rbtn_wx.setOnCheckedChangeListener(this);
        rbtn_zfb.setOnCheckedChangeListener(this);
        rbtn_xj.setOnCheckedChangeListener(this);
        radio30.setOnCheckedChangeListener(this);
        radio50.setOnCheckedChangeListener(this);
        radio100.setOnCheckedChangeListener(this);
        radio10.setOnCheckedChangeListener(this);
        radio20.setOnCheckedChangeListener(this);
        zfb_ly.setOnClickListener(this);
        wx_ly.setOnClickListener(this);
        xj_ly.setOnClickListener(this);
        // Touching the field switches the amount source to typed input: every preset is unchecked
        // and price takes the field's current text. Returning false lets the field still handle
        // the touch as usual.
        et_price.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                et_price.setBackground(getActivity().getResources().getDrawable(R.drawable.hy_price_select));
                radio10.setChecked(false);
                radio20.setChecked(false);
                radio30.setChecked(false);
                radio50.setChecked(false);
                radio100.setChecked(false);
                price = et_price.getText().toString();
                return false;
            }
        });
        et_price.addTextChangedListener(new PriceTextWatcher(et_price));
    }

    /**
     * Keeps the amount field in a valid money format by reverting any edit that breaks the pattern
     * to the last accepted text. It also copies the text into price and unchecks the presets
     * whenever the field is not empty.
     */
    public class PriceTextWatcher implements TextWatcher {
        private EditText editText;
        //整数最多10位，小数最多2位
        private String pattern = "^([1-9]\\d{0,9}|0)([.]?|(\\.\\d{1,2})?)$";
        private int decimalDigits = 2;
        /**
         * The last text that matched the pattern, restored when a new edit does not match.
         */
        private String lastValidText = "";

        public PriceTextWatcher(EditText editText) {
            this.editText = editText;
        }

        public PriceTextWatcher setDecimalDigits(int decimalDigits) {
            this.decimalDigits = decimalDigits;
            return this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // price is set before validation, so it briefly holds a rejected text. The setText
            // below re-enters this method, which resets price to the restored text.
            price = et_price.getText().toString();
            if (!TextUtils.isEmpty(et_price.getText().toString())) {
                radio10.setChecked(false);
                radio20.setChecked(false);
                radio30.setChecked(false);
                radio50.setChecked(false);
                radio100.setChecked(false);
                et_price.setBackground(getActivity().getResources().getDrawable(R.drawable.hy_price_select));
            }
            // Examples: "12." and "12.3" match and are kept, while "012", "12.345" and "." fail.
            // So typing a third decimal after "12.34" restores "12.34" with the cursor at its end.
            // An empty field resets the last valid text to empty.
            if (s.length() == 0) {
                lastValidText = "";
            } else if (!matchesPattern(pattern, s.toString())) {
                editText.setText(lastValidText);
                editText.setSelection(lastValidText.length());
            } else {
                if (lastValidText.compareTo(s.toString()) != 0) {
                    lastValidText = s.toString();
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Compiles the pattern on every call. Because the pattern is anchored by ^ and $, find acts as
     * a whole-string match here.
     */
    public boolean matchesPattern(String pattern, String s) {
        Pattern patt = Pattern.compile(pattern);
        Matcher matcher = patt.matcher(s);
        return matcher.find();
    }

    @Override
    public void hideLoading() {
        dismiss();
    }

    @Override
    public void showLoading() {
        show(getString(R.string.loading));
    }

    @Override
    public void sendWechatPayRequest(PayReq payReq) {
        if (!isWxAvailable()) {
            showToastTip(R.string.order_weixin);
        } else {
            wxApi.sendReq(payReq);
        }
    }

    @BindView(R.id.rbtn_wx)
    RadioButton rbtn_wx;
    @BindView(R.id.rbtn_zfb)
    RadioButton rbtn_zfb;
    @BindView(R.id.rbtn_xj)
    AppCompatRadioButton rbtn_xj;
    @BindView(R.id.radio30)
    RadioButton radio30;
    @BindView(R.id.radio50)
    RadioButton radio50;
    @BindView(R.id.radio100)
    RadioButton radio100;
    @BindView(R.id.radio10)
    RadioButton radio10;
    @BindView(R.id.radio20)
    RadioButton radio20;
    @BindView(R.id.zfb_ly)
    LinearLayout zfb_ly;
    @BindView(R.id.wx_ly)
    LinearLayout wx_ly;
    @BindView(R.id.xj_ly)
    LinearLayout xj_ly;

    /**
     * Covers the success action and the failure action that payResultReceiver tells apart.
     */
    private void registerPayReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("bespokepark.ok");
        filter.addAction("com.cyrotec.mutone.car,pay.fail_broadcast");
        getActivity().registerReceiver(payResultReceiver, filter);
    }

    private AlipayOperator thirdPayPresenter;

    /**
     * The Alipay path needs both READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE. If either is
     * missing, both are requested and the payment continues in onRequestPermissionsResult. If both
     * are granted, the request goes out at once. Only an Alipay payType triggers it.
     */
    private void requestPayPermissions() {
        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            //若授权不成功，则需要请求在用户要开通该项权限的时候请求
            ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_PERMISSIONS);
        } else {
            switch (payType) {
                case PAY_TYPE_ALIPAY:
                    // Double.valueOf needs price to be numeric text, which relies on it having
                    // passed the checks in clickSubmit.
                    presenter.requestPayment(Double.valueOf(price), PAY_TYPE_ALIPAY);
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // An empty result array, or any entry equal to -1 (PERMISSION_DENIED), shows the
            // settings hint. Only when every permission is granted does the Alipay request go out.
            case REQUEST_CODE_PERMISSIONS: {
                if (grantResults.length == 0) {
                    show("无法获取支付宝支付所需的权限, 请到系统设置开启");
                } else {
                    boolean hasPermissionDismiss = false;
                    for (int i = 0; i < grantResults.length; i++) {
                        if (grantResults[i] == -1) {
                            hasPermissionDismiss = true;
                        }
                    }
                    if (hasPermissionDismiss) {
                        show("无法获取支付宝支付所需的权限, 请到系统设置开启");
                    } else {
                        switch (payType) {
                            case PAY_TYPE_ALIPAY:
                                presenter.requestPayment(Double.valueOf(price), PAY_TYPE_ALIPAY);
                                break;
                        }
                    }
                }
            }
            default:
                break;
        }
    }

    /**
     * The amount as a string. It is written by the presets, the field's touch listener and the
     * text watcher, and read by submit, both payment requests and the success screen.
     */
    private String price;
    private List priceOptions = new ArrayList();
    /**
     * Stays WeChat until a method button is checked.
     */
    private int payType = PAY_TYPE_WECHAT;

    @OnClick(R.id.tv_buy)
    void clickSubmit() {
        if (TextUtils.isEmpty(price) || "0".equals(price) || "0.0".equals(price) || "0.00".equals(price)) {
            showToastTip("请输入正确金额");
            return;
        }
        if (AmountValidator.isValid(price)) {
            presenter.checkBalance();
        } else {
            showToastTip("请输入正确金额");
        }
    }

    @Override
    public void onBalanceChecked(boolean sufficient) {
        if (sufficient) {
            switch (payType) {
                case PAY_TYPE_ALIPAY:
                    requestPayPermissions();
                    break;
                case PAY_TYPE_WECHAT:
                    presenter.requestPayment(Double.valueOf(price), PAY_TYPE_WECHAT);
                    break;
                case PAY_TYPE_CASH:
                    break;
            }
        } else {
            startActivity(new Intent(getContext(), ApproveBalanceActivity.class));
        }
    }

    @Override
    public void onRechargeResponse(RechargeResponseBean bean, int payType) {
        hideLoading();
        if (payType == PAY_TYPE_WECHAT) {
            this.payType = PAY_TYPE_WECHAT;
            rbtn_wx.setChecked(true);
            rbtn_zfb.setChecked(false);
            rbtn_xj.setChecked(false);
            startWechatPay(bean.getSign());
        } else if (payType == PAY_TYPE_ALIPAY) {
            this.payType = PAY_TYPE_ALIPAY;
            rbtn_wx.setChecked(false);
            rbtn_zfb.setChecked(true);
            rbtn_xj.setChecked(false);
            startAlipay(bean.getSign());
        }
    }

    /**
     * Builds a new dialog on each call. If the fragment manager refuses to show it, for example
     * after state is saved, the IllegalStateException is printed and the message is lost.
     */
    public void showErrorTip(String response) {
        errorDialog = OneButtonTipDialog.newInstance("", response, "我知道了");
        errorDialog.setOnTipClickListener(new OneButtonTipDialog.OnTipClickListener() {
            @Override
            public void onClickListener() {
            }
        });
        if (!errorDialog.isAdded()) {
            try {
                errorDialog.show(mChildFragmentManager, OneButtonTipDialog.TAG);
            } catch (IllegalStateException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        stopped = false;
        if (!TextUtils.isEmpty(pendingErrorMessage)) {
            showErrorTip(pendingErrorMessage);
            pendingErrorMessage = "";
        } else if (paySucceededPending) {
            navigateToSuccess();
            paySucceededPending = false;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // From here on, pay results are deferred rather than shown.
        stopped = true;
    }

    @Override
    public void onDetachView() {
        if (presenter != null) {
            presenter.unBindPresent();
            presenter = null;
        }
        wxApi.unregisterApp();
        wxApi.detach();
        thirdPayPresenter.release();
        getActivity().unregisterReceiver(payResultReceiver);
    }

    private void navigateToSuccess() {
        // Posts UpdateHyBuyListBean on the default EventBus. It then passes the amount and fixed
        // labels to transitionDelegate as the success screen's arguments and finishes the host
        // activity.
        EventBus.getDefault().post(new UpdateHyBuyListBean());
        String price = this.price;
        Bundle bundle = new Bundle();
        bundle.putString("name", "购买成功");
        bundle.putString("price", price);
        bundle.putString("bill", "");
        bundle.putString("type", "");
        bundle.putDouble("discount", 0);
        transitionDelegate.onTransition(0, "mutone://dl/paycodesuccess", bundle);
        getActivity().finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean isSelected) {
        switch (button.getId()) {
            case R.id.rbtn_xj:
                if (isSelected) {
                    payType = PAY_TYPE_CASH;
                    rbtn_wx.setChecked(false);
                    rbtn_zfb.setChecked(false);
                }
                break;
            case R.id.rbtn_wx:
                if (isSelected) {
                    payType = PAY_TYPE_WECHAT;
                    rbtn_zfb.setChecked(false);
                    rbtn_xj.setChecked(false);
                }
                break;
            case R.id.rbtn_zfb:
                if (isSelected) {
                    payType = PAY_TYPE_ALIPAY;
                    rbtn_wx.setChecked(false);
                    rbtn_xj.setChecked(false);
                }
                break;
            case R.id.radio10:
                if (isSelected) {
                    // "######0.00" always gives two decimals, so 30f becomes "30.00". The field is
                    // cleared before price is set because setText fires the watcher, which copies
                    // the empty text into price.
                    DecimalFormat df = new DecimalFormat("######0.00");
                    et_price.setBackground(getActivity().getResources().getDrawable(R.drawable.hy_price_default));
                    et_price.setText("");
                    price = df.format(priceOptions.get(0));
                    radio30.setChecked(false);
                    radio50.setChecked(false);
                    radio100.setChecked(false);
                    radio20.setChecked(false);
                }
                break;
            case R.id.radio20:
                if (isSelected) {
                    DecimalFormat df = new DecimalFormat("######0.00");
                    et_price.setBackground(getActivity().getResources().getDrawable(R.drawable.hy_price_default));
                    et_price.setText("");
                    price = df.format(priceOptions.get(1));
                    radio30.setChecked(false);
                    radio50.setChecked(false);
                    radio10.setChecked(false);
                    radio100.setChecked(false);
                }
                break;
            case R.id.radio30:
                if (isSelected) {
                    DecimalFormat df = new DecimalFormat("######0.00");
                    et_price.setBackground(getActivity().getResources().getDrawable(R.drawable.hy_price_default));
                    et_price.setText("");
                    price = df.format(priceOptions.get(2));
                    radio50.setChecked(false);
                    radio100.setChecked(false);
                    radio10.setChecked(false);
                    radio20.setChecked(false);
                }
                break;
            case R.id.radio50:
                if (isSelected) {
                    DecimalFormat df = new DecimalFormat("######0.00");
                    et_price.setText("");
                    et_price.setBackground(getActivity().getResources().getDrawable(R.drawable.hy_price_default));
                    price = df.format(priceOptions.get(3));
                    radio30.setChecked(false);
                    radio100.setChecked(false);
                    radio10.setChecked(false);
                    radio20.setChecked(false);
                }
                break;
            case R.id.radio100:
                if (isSelected) {
                    DecimalFormat df = new DecimalFormat("######0.00");
                    et_price.setBackground(getActivity().getResources().getDrawable(R.drawable.hy_price_default));
                    et_price.setText("");
                    price = df.format(priceOptions.get(4));
                    radio30.setChecked(false);
                    radio50.setChecked(false);
                    radio10.setChecked(false);
                    radio20.setChecked(false);
                }
                break;
            default:
                break;
        }
    }

    private boolean isWxAvailable() {
        // Both checks must pass: the app is installed and its version supports the API.
        return wxApi.isWXAppInstalled() && wxApi.isWXAppSupportAPI();
    }

    @Override
    public void startThirdPay(String response) {
        // Registers this fragment as the callback before paying, so the status reaches
        // onPayResult.
        thirdPayPresenter.setPaymentCallback(this);
        thirdPayPresenter.pay(response);
    }

    @Override
    public void onPayResult(String status) {
        if (TextUtils.equals(status, "9000")) {
            if (stopped) {
                paySucceededPending = true;
            } else {
                navigateToSuccess();
            }
        } else if (TextUtils.equals(status, "8000")) {
            showSnackbarTip(getString(R.string.pay_doing));
        } else {
            if (stopped) {
                pendingErrorMessage = "购买餐劵失败，请稍后重试";
            } else {
                final String s = "购买餐劵失败，请稍后重试";
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showErrorTip(s);
                    }
                }, 1000);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Tapping a method row checks its radio button, and onCheckedChanged does the rest.
        switch (v.getId()) {
            case R.id.zfb_ly:
                rbtn_zfb.setChecked(true);
                break;
            case R.id.wx_ly:
                rbtn_wx.setChecked(true);
                break;
            case R.id.xj_ly:
                rbtn_xj.setChecked(true);
                break;
            case R.id.radio10:
                radio10.setChecked(true);
                break;
            case R.id.radio20:
                radio20.setChecked(true);
                break;
            case R.id.radio30:
                radio30.setChecked(true);
                break;
            case R.id.radio50:
                radio50.setChecked(true);
                break;
            case R.id.radio100:
                radio100.setChecked(true);
                break;
            default:
                break;
        }
    }
}
