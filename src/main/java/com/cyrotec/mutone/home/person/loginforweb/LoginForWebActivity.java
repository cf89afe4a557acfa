/*
 * Asks the user to confirm a web login from a scanned QR code. Confirm shows a progress dialog and
 * hands the code to a background service. The outcome comes back as a LoginWebBusBean event, which
 * closes the dialog and then either finishes the screen or shows the returned text. The activity
 * must stay registered with EventBus from initFragment until onDestroy to receive that event.
 */
package com.cyrotec.mutone.home.person.loginforweb;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.BaseNoToolbarAppCompatActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description：扫码登录网页端的Activity
 */
public class LoginForWebActivity extends BaseNoToolbarAppCompatActivity implements View.OnClickListener {

    /**
     * Used both as the intent extra key this screen reads and as the bundle key passed on to the
     * service.
     */
    public static final String QR_CODE = "qr_code";

    @BindView(R.id.web_login_sure_tv)
    TextView sure_tv;

    @BindView(R.id.web_login_cancel_tv)
    TextView cancel_tv;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_login_web;
    }

    @Override
    public void initFragment(Bundle bundle) {

        EventBus.getDefault().register(this);

        sure_tv.setOnClickListener(this);

        cancel_tv.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        switch (view.getId()){

            case R.id.web_login_sure_tv:
                show("登录中.....");

                // Null if the launching intent had no such extra; it is passed on to the service
                // unchanged.
                String qrCode = getIntent().getStringExtra(QR_CODE);

                Bundle bundle = new Bundle();
                bundle.putString(QR_CODE,qrCode);
                mApplication.startBackService("service_login_web",bundle);

                break;

            case R.id.web_login_cancel_tv:

                finish();

                break;

        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginWebBusBean loginWebBusBean){

        // Dismissed before branching so the progress dialog closes on both success and failure.
        dismiss();

        if(loginWebBusBean.isSuccess()){

            finish();
        }else{

            showToastTip(loginWebBusBean.getResult());

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Pairs with the register call in initFragment; without it EventBus keeps a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);

    }
}
