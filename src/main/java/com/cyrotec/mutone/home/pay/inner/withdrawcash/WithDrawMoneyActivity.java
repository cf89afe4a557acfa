/*
 * Cash-withdraw screen. On setup it reads an optional amount from the intent, builds the salary
 * API client and asks the server for withdraw info. That reply fills the amount field as
 * two-decimal text. It enables the look_all button only when withdrawing is allowed and the amount
 * is positive. Tapping the button posts a withdraw request and closes the screen on success. Every
 * request shows a loading dialog when subscribed and dismisses it when it ends, whether it
 * succeeds or fails.
 */
package com.cyrotec.mutone.home.pay.inner.withdrawcash;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.home.person.salary.SalaryApi;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

/**
 * @desc 现金提现
 */
public class WithDrawMoneyActivity extends BaseToolbarAppCompatActivity {

    /**
     * Intent extra key. Its value is the balance page's shown park balance, a numeric string, or
     * empty when that page had no balance to show yet (the amount then stays null).
     */
    public static final String cashExtraKey = "cash";

    private EditText priceEdit;
    private TextView lookAllView;
    /**
     * Parsed from the intent extra in initFragment and null when the extra is missing or empty;
     * Double.valueOf throws NumberFormatException for non-numeric text.
     */
    private Double cashAmount;

    /**
     * Set in initFragment before loadWithdrawInfo runs, because every request method here calls
     * through it.
     */
    private SalaryApi salaryApi;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_withdrawcash;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("现金提现");

        priceEdit = (EditText) findViewById(R.id.et_price);
        lookAllView = (TextView) findViewById(R.id.look_all);
        lookAllView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                withdraw();
            }
        });
        // Must come after setOnClickListener, which makes the view clickable. The button stays
        // disabled until the withdraw-info reply enables it.
        lookAllView.setClickable(false);
        // getStringExtra returns null when the extra is absent, and TextUtils.isEmpty treats that
        // like an empty string. For example, "12.5" gives 12.5 and "" gives null.
        cashAmount = TextUtils.isEmpty(getIntent().getStringExtra(cashExtraKey)) ? null : Double.valueOf(getIntent().getStringExtra(cashExtraKey));

        salaryApi = mApplication.getApiServiceComponent().getRetrofit().create(SalaryApi.class);
        loadWithdrawInfo();
    }

    /**
     * 查询提现金额
     */
    public void loadWithdrawInfo(){

        salaryApi.getWithdrawInfo()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    // Runs on the main thread because of the subscribeOn(mainThread) placed after
                    // it in the chain. RxJava runs a doOnSubscribe action on the scheduler of the
                    // nearest subscribeOn below it.
                    @Override
                    public void call() {
                        show(getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    // Fires on both completion and error, so the loading dialog closes whatever
                    // the outcome.
                    @Override
                    public void call() {
                        dismiss();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        // On failure the button is greyed and disabled, so no withdraw can start
                        // without fresh info.
                        showToastTip(errorBean.getErrMessage());
                        lookAllView.setBackgroundResource(R.color.gray);
                        lookAllView.setClickable(false);
                    }

                    @Override
                    public void onData(Object dataBean) {
                        // The cast assumes getWithdrawInfo emits a WithDrawBean; any other type
                        // throws ClassCastException here.
                        WithDrawBean withdrawBean = (WithDrawBean) dataBean;
                        if(withdrawBean.isCanWithdraw()){
                            // The pattern keeps at least one integer digit and exactly two
                            // decimals: 12.5 becomes "12.50" and 0.0 becomes "0.00".
                            DecimalFormat decimalFormat = new DecimalFormat("######0.00");
                            priceEdit.setText(String.valueOf(decimalFormat.format(withdrawBean.getWithdrawAmount())));
                            // The amount is shown even when it is zero, but only a positive amount
                            // enables the button; zero or a negative amount greys it.
                            if(withdrawBean.getWithdrawAmount()>0){
                                lookAllView.setClickable(true);
                            }else{
                                lookAllView.setBackgroundResource(R.color.gray);
                                lookAllView.setClickable(false);
                            }
                        }else{
                            // When withdrawing is not allowed, the amount field is left as it was
                            // and the button is greyed.
                            lookAllView.setBackgroundResource(R.color.gray);
                            lookAllView.setClickable(false);
                        }
                    }
                });
    }

    /**
     * 查余额
     */
    private void loadBalance(){
        // Uses the same loading-dialog pattern as loadWithdrawInfo but expects the result to be a
        // boxed Float.
        salaryApi.getBalance()
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        show(getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        dismiss();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {
                        showToastTip(errorBean.getErrMessage());
                        lookAllView.setBackgroundResource(R.color.gray);
                        lookAllView.setClickable(false);
                    }

                    @Override
                    public void onData(Object dataBean) {
                        // Unboxing throws NullPointerException on a null result, and the cast
                        // throws ClassCastException for a non-Float.
                        float amount = (Float) dataBean;
                        // Concatenation uses Float.toString, so 12.5 shows as "12.5" rather than
                        // the two-decimal "12.50" that loadWithdrawInfo writes.
                        priceEdit.setText(""+amount);
                        if(amount>0){
                            lookAllView.setClickable(true);
                        }else{
                            lookAllView.setBackgroundResource(R.color.gray);
                            lookAllView.setClickable(false);
                        }
                    }
                });
    }

    /**
     * 提现
     */
    public void withdraw(){

        // Rebuilds the API client, replacing the one created in initFragment.
        salaryApi = mApplication.getApiServiceComponent().getRetrofit().create(SalaryApi.class);
        String userId = (String) mSharedPreferencesUtils.get("login_id", "");
        LinkedHashMap<String, String> parmMap = new LinkedHashMap<>();

        Gson gson = new Gson();
        // The map has no entries, so Gson serializes it to "{}", and that is the whole request
        // body.
        String strEntity = gson.toJson(parmMap);
        MediaType JSON_TYPE = MediaType.parse("application/json;charset=UTF-8");
        RequestBody body = RequestBody.create(JSON_TYPE, strEntity);

        salaryApi.withdrawCash("application/json",body)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
                        show(getString(R.string.loading));
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action0() {
                    @Override
                    public void call() {
                        dismiss();
                    }
                })
                .subscribe(new ResultSubscriber<Object>() {
                    @Override
                    public void onError(ErrorBean errorBean) {

                        // Errors only show a toast; the screen stays open, so the user can tap
                        // again.
                        showToastTip(errorBean.getErrMessage());

                    }

                    @Override
                    public void onData(Object dataBean) {
                        showToastTip("提现成功");
                        // Closes the activity only after the success toast has been shown.
                        WithDrawMoneyActivity.this.finish();
                    }
                });
    }
}
