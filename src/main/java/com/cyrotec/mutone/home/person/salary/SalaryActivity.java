/*
 * Asks the user to type an ID number before a salary slip is shown. initFragment reads the slip's
 * date, type, id, message id and ID number from the launching intent, focuses the input with the
 * keyboard up, and reports the related message as read. Pressing look_all posts the typed number
 * and slip id as JSON to checkIdCard. On success it opens SalaryDetailActivity with the intent
 * values plus the check and caching flags from the reply. Error code 910 instead reveals the
 * inline error view.
 */
package com.cyrotec.mutone.home.person.salary;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.home.person.salary.mvp.SalaryBean;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class SalaryActivity extends BaseToolbarAppCompatActivity {

    @BindView(R.id.company)
    TextView company;

    @BindView(R.id.time)
    TextView time;

    @BindView(R.id.edit_content)
    EditText edit_content;

    @BindView(R.id.error)
    TextView error;

    @BindView(R.id.look_all)
    TextView look_all;

    /**
     * Taken from the launching intent in initFragment and forwarded unchanged to
     * SalaryDetailActivity.
     */
    private String salaryDate;
    private String wageType;
    private int detailId;

    private SalaryApi api;
    /**
     * Sent to readMessage at startup; it is 0 when the intent has no such extra.
     */
    private int messageId;
    /**
     * The ID number passed in by the caller. The detail screen receives this value, not the number
     * typed into edit_content.
     */
    private String idCard;

    @Override
    public int getLayoutResId() {
        return R.layout.layout_salary;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {
        setTitleCenter("薪资明细");

        salaryDate = getIntent().getStringExtra("salaryDate");
        wageType = getIntent().getStringExtra("wageType");
        idCard = getIntent().getStringExtra("idCard");
        // An empty or missing wage type falls back to "9", the same default SalaryDetailActivity
        // applies.
        if(TextUtils.isEmpty(wageType)){
            wageType = "9";
        }
        // Missing ids default to 0, and that 0 is then sent as wageDetailId or messageId.
        detailId = getIntent().getIntExtra("id", 0);
        messageId = getIntent().getIntExtra("messageId", 0);
        time.setText(salaryDate);

        showKeyboard();

        // The API must exist before readMessage below and before any click on look_all, since both
        // use it.
        api = mApplication.getApiServiceComponent().getRetrofit().create(SalaryApi.class);

        // Reports the message as read. Both result callbacks are empty, so the outcome does not
        // change the screen; dismiss is called when the request ends.
        api.readMessage(messageId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .doOnSubscribe(new Action0() {
                    @Override
                    public void call() {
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
                    public void onError(ErrorBean error) {

                    }

                    @Override
                    public void onData(Object data) {

                    }
                });

        look_all.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input, after trimming, stops here with a toast and sends no request.
                if(TextUtils.isEmpty(edit_content.getText().toString().trim())){
                    showToastTip("请输入身份证号码");
                    return;
                }
                // Hides an error view left visible by an earlier 910 reply before the new attempt.
                error.setVisibility(View.GONE);

                Map<String, Object> map = new HashMap<>();
                // The input is trimmed and upper-cased, so a trailing lowercase x is sent as X.
                map.put("idCard", edit_content.getText().toString().trim().toUpperCase());
                map.put("wageDetailId", detailId);
                String json = new Gson().toJson(map);
                // Gson writes the int id as a JSON number, e.g. detailId 12 becomes
                // "wageDetailId":12 beside the idCard string.
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"),json);
                api.checkIdCard("application/json", requestBody)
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
                            public void onError(ErrorBean error) {
                                // Code 910 is reported inline through the error view; every other
                                // code goes to a snackbar.
                                if(910 == error.getErrCode()){
                                    // Qualified with SalaryActivity.this because the callback
                                    // parameter named error shadows the field.
                                    SalaryActivity.this.error.setVisibility(View.VISIBLE);
                                }else{
                                    showSnackBarTip(error.getErrCode(), error.getErrMessage());
                                }
                            }

                            @Override
                            public void onData(Object data) {
                                // The reply is cast to SalaryBean. Its check flag and caching flag
                                // become the isCheck and needGet extras that the detail screen
                                // branches on.
                                SalaryBean bean = (SalaryBean) data;
                                Intent intent = new Intent(SalaryActivity.this, SalaryDetailActivity.class);
                                intent.putExtra("id", detailId);
                                intent.putExtra("salaryDate", salaryDate);
                                intent.putExtra("wageType", wageType);
                                intent.putExtra("idCard", idCard);
                                intent.putExtra("isCheck", bean.getWd_isCheck());
                                intent.putExtra("needGet", bean.getWageEnforceCaching());
                                startActivity(intent);
                            }
                        });
            }
        });
    }

    /**
     * Focuses the ID input and asks the input method to show the soft keyboard; nothing happens if
     * the service is unavailable.
     */
    private void showKeyboard(){
        InputMethodManager imeManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imeManager != null) {
            edit_content.requestFocus();
            imeManager.showSoftInput(edit_content, 0);
        }
    }
}
