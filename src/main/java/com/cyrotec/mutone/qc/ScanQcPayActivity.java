/*
 * Shows a scanned merchant's name and scan time, lets the user type an amount, and posts the QR
 * code with that amount as JSON to the scan-pay endpoint. On sub-code 0 it broadcasts a balance
 * update, opens the success screen with the returned trade details and closes itself. On sub-codes
 * 101, 102 or 201 it stores the code and shows a two-button dialog, and onRightClickListener uses
 * the stored code to pick the follow-up screen. AmountTextWatcher keeps the amount field in a
 * money format by rolling back any edit that breaks the pattern.
 */
package com.cyrotec.mutone.qc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.base.protocol.v4.LowerCaseProtocolWholeV4;
import com.cyrotec.mutone.benefitfood.benefitfoodbuy.BenefitFoodBuyActivity;
import com.cyrotec.mutone.dialog.PayTwoButtonDialog;
import com.cyrotec.mutone.home.attendance.mvp.WebSocketDataBean;
import com.cyrotec.mutone.home.pay.inner.paysuccess.PaySuccessActivity;
import com.cyrotec.mutone.limitapply.LimitApplyActivity;
import com.cyrotec.mutone.order_delivery.mvp.UpdateBalanceBean;
import com.cyrotec.mutone.qc.zxing.api.ScanPayApi;
import com.cyrotec.mutone.qc.zxing.mvp.ScanGoodPriceResultBean;
import com.cyrotec.mutone.recharge.recharge.RechargeActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ScanQcPayActivity extends BaseToolbarAppCompatActivity implements PayTwoButtonDialog.TwoButtonListener{

    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.edit_price)
    EditText edit_price;
    @BindView(R.id.pay)
    TextView pay;

    /**
     * Created in initFragment from the application's Retrofit instance; it is null until then.
     */
    ScanPayApi payApi;
    private PayTwoButtonDialog dialog;
    /**
     * Sub-code of the last rejected payment that opened the dialog; it is read when the dialog's
     * right button is pressed to choose the next screen.
     */
    private int subCode;


    @Override
    public int getLayoutResId() {
        return R.layout.layout_qc_pay;
    }



    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("扫码支付");
        showKeyboard();

        // Both extras come from the launching screen; when the bean is missing the two labels are
        // left untouched.
        final ScanGoodPriceResultBean goodPrice = getIntent().getParcelableExtra("data");
        final String qrCode =getIntent().getStringExtra("scanQrCode");
        if(goodPrice!=null){
            name.setText(goodPrice.getShopName());
            time.setText(goodPrice.getScanQrTime());
        }
        payApi = mApplication.getApiServiceComponent().getRetrofit().create(ScanPayApi.class);
        edit_price.addTextChangedListener(new AmountTextWatcher(edit_price));
        pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Payment is only attempted when the scanned item allows a typed amount; otherwise
                // the click does nothing.
                if(goodPrice.isInputMoney()){
                    if (TextUtils.isEmpty(edit_price.getText().toString())) {
                        showToastTip("请输入金额");
                    } else {
                        Map<String, Object> params = new HashMap<>();
                        params.put("scanQrCode", qrCode);
                        // The text has passed the watcher's pattern, so for example '12.5' becomes
                        // the number 12.5 in the JSON body, next to the scanned QR code string.
                        params.put("payMoney", Float.valueOf(edit_price.getText().toString()));
                        Gson gson = new Gson();
                        String strEntity = gson.toJson(params);

                        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), strEntity);
                        payApi.payScanQr("application/json",requestBody)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .doOnSubscribe(new Action0() {
                                    @Override
                                    public void call() {
                                        show("支付中...");
                                    }
                                })
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(new Action0() {
                                    @Override
                                    public void call() {
                                        dismiss();
                                    }
                                }).subscribe(new ResultSubscriber<Object>() {

                            @Override
                            public void onError(ErrorBean errorBean) {
                                // Transport or server errors only show a toast; the typed amount
                                // stays so the user can retry.
                                showToastTip(errorBean.getErrMessage());
                            }

                            @Override
                            public void onData(Object data) {
                                LowerCaseProtocolWholeV4 protocol = (LowerCaseProtocolWholeV4) data;
                                // Sub-code 0 is the success case; a null data bean leaves the
                                // screen as it is.
                                if (protocol.getSubCode()==0){
                                    WebSocketDataBean bean= (WebSocketDataBean) protocol.getData();

                                    if(bean!=null){
                                        // Posted before leaving so that listeners for this event
                                        // can refresh the balance.
                                        EventBus.getDefault().post(new UpdateBalanceBean("updateBalance"));

                                        String payShopName=bean.getShopName();

                                        String payMoney=String.valueOf(bean.getPayMoney());

                                        String payBill=bean.getTradeNo();
                                        String payFrom=""+bean.getPayFrom();
                                        double discount = bean.getDiscount();
                                        double defaultPrice = bean.getOriginalMoney();
                                        String savePrice = String.valueOf(bean.getDiscountMoney());

                                        Bundle bundle=new Bundle();
                                        bundle.putString("name",payShopName);
                                        bundle.putString("price",payMoney);
                                        bundle.putString("bill",payBill);
                                        bundle.putString("type",payFrom);
                                        bundle.putDouble("discount", discount);
                                        bundle.putDouble("default_price", defaultPrice);
                                        bundle.putString("save_price",savePrice);

                                        Intent intent=new Intent(ScanQcPayActivity.this,PaySuccessActivity.class);
                                        intent.putExtras(bundle);
                                        ScanQcPayActivity.this.startActivity(intent);
                                        // Finishing means Back from the success screen does not
                                        // return to this payment form.
                                        ScanQcPayActivity.this.finish();
                                    }
                                }else{
                                    // These three sub-codes get a dialog whose confirm action
                                    // depends on the stored subCode; any other sub-code only shows
                                    // its message in a long toast.
                                    if (101==protocol.getSubCode()||102==protocol.getSubCode()||201==protocol.getSubCode()){
                                        subCode=protocol.getSubCode();
                                        dialog = PayTwoButtonDialog.newInstance("", protocol.getSubMessage(), "取消","确定");
                                        dialog.setListener(ScanQcPayActivity.this);
                                        if (!dialog.isAdded()) {
                                            dialog.show(mFragmentManager, PayTwoButtonDialog.TAG);
                                        }
                                    }else{
                                        Toast.makeText(ScanQcPayActivity.this,protocol.getSubMessage(),Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        });

    }

    // 金额格式化
    public class AmountTextWatcher implements TextWatcher {

        // 金额校验正则表达式
        private String pattern = "^([1-9]\\d{0,9}|0)([.]?|(\\.\\d{1,2})?)$";

        // 小数位数
        private int decimalPlaces = 2;

        private EditText editText;

        /**
         * Last text that matched the pattern; an invalid edit is replaced by it, and it is reset
         * to empty whenever the field is cleared.
         */
        private String lastValidText = "";

        public AmountTextWatcher(EditText editText) {
            this.editText = editText;
        }

        public AmountTextWatcher setDecimalPlaces(int decimalPlaces) {
            this.decimalPlaces = decimalPlaces;
            return this;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Worked example: with '12.34' stored, typing to get '12.345' fails the pattern, so
            // the field is reset to '12.34' with the cursor at its end; '012' also fails, since
            // only a lone 0 may start with zero, while '12.' is accepted.
            if (s.length() == 0) {
                // 清空时重置上次的有效文本
                lastValidText = "";
            } else {
                // 正则校验,不合法时恢复上次的有效文本
                if (!matchesPattern(this.pattern, s.toString())) {
                    // setText re-enters this method with the restored text, which is either empty
                    // or already valid, so the recursion stops after one pass.
                    this.editText.setText(this.lastValidText);
                    this.editText.setSelection(this.lastValidText.length());
                } else {
                    if (this.lastValidText.compareTo(s.toString()) != 0) {
                        this.lastValidText = s.toString();
                    }
                }
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }

    }



    /**
     * Cancel performs no action here.
     */
    @Override
    public void onLeftClickListener() {

    }

    @Override
    public void onRightClickListener() {
        // Reads the sub-code stored when the dialog was opened: 201, 101 and 102 each open a
        // different screen, and any other value does nothing.
        if(subCode==201){
            startActivity(new Intent(this,BenefitFoodBuyActivity.class));
        }else if (subCode==101){
            startActivity(new Intent(this,RechargeActivity.class));
        }else if (subCode==102){
            startActivity(new Intent(this,LimitApplyActivity.class));
        }
    }

    /**
     * Because the pattern is anchored with ^ and $, find() succeeds only when the whole text
     * matches; the pattern is compiled again on every keystroke.
     */
    public boolean matchesPattern(String pattern, String text) {
        return Pattern.compile(pattern).matcher(text).find();
    }
    /**
     * Does nothing if the input-method service is unavailable; otherwise it focuses the amount
     * field first so the soft keyboard targets it.
     */
    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            edit_price.requestFocus();
            inputMethodManager.showSoftInput(edit_price, 0);
        }
    }
}
