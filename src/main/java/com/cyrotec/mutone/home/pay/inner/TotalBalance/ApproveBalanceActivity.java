/*
 * Shows an agreement page in a web view and records the user's consent. On start it fetches the
 * page URL through PayApi, showing a loading dialog while the request runs, and loads the page
 * once a non-empty URL comes back. Pressing the approve button sends the consent request; on
 * success the screen closes, first opening BenefitFoodActivity unless the caller marked the launch
 * as coming from recharge.
 */
package com.cyrotec.mutone.home.pay.inner.TotalBalance;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.api.bean.ErrorBean;
import com.cyrotec.mutone.base.api.rx.ResultSubscriber;
import com.cyrotec.mutone.base.api.rx.SchedulersCompat;
import com.cyrotec.mutone.home.pay.api.PayApi;
import com.cyrotec.mutone.home.pay.inner.benefitfood.BenefitFoodActivity;
import com.cyrotec.mutone.webview.X5WebView;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;

public class ApproveBalanceActivity extends BaseToolbarAppCompatActivity {

    /**
     * Intent extra key read as a boolean; when true, approving only closes this screen instead of
     * also opening BenefitFoodActivity.
     */
    public static final String FROM_RECHARGE_EXTRA = "from_recharge";

    private TextView titleText;
    private X5WebView webView;
    private ImageView headerImage;
    private TextView approveButton;

    /**
     * 是否从充值页面进入
     */
    private boolean fromRecharge;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_approve_balance;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter("惠员餐券协议");
        approveButton = (TextView) findViewById(R.id.approve);
        // A missing extra defaults to false, so a plain launch goes on to BenefitFoodActivity
        // after approval.
        fromRecharge = getIntent().getBooleanExtra(FROM_RECHARGE_EXTRA,false);
        webView = (X5WebView) findViewById(R.id.webview);

        // The loading dialog is shown when the request is subscribed and dismissed through
        // doOnTerminate on completion or error, so it does not stay up after a failure.
        mApplication.getApiServiceComponent().getRetrofit().create(PayApi.class)
                .getProtocolUrl()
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
                        showToastTip(error.getErrMessage());
                    }

                    @Override
                    public void onData(Object object) {
                        // The response is cast to String; a null or empty URL leaves the web view
                        // blank instead of loading it.
                        String url = (String) object;
                        if(!TextUtils.isEmpty(url)){
                            webView.loadUrl(url);
                        }
                    }
                });


        approveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The consent request runs without a loading dialog; a failure only shows a toast
                // and keeps the screen open, so the user can press again.
                mApplication.getApiServiceComponent().getRetrofit().create(PayApi.class)
                        .agreeProtocol()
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
                            }
                        })
                        .subscribe(new ResultSubscriber<Object>() {
                            @Override
                            public void onError(ErrorBean error) {
                                showToastTip(error.getErrMessage());
                            }

                            @Override
                            public void onData(Object object) {
                                // finish runs in both branches, so this screen leaves the back
                                // stack whether or not the next screen is started.
                                if(!fromRecharge){
                                    startActivity(new Intent(ApproveBalanceActivity.this,BenefitFoodActivity.class));
                                }
                                finish();
                            }
                        });
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
