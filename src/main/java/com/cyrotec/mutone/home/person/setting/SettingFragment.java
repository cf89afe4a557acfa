/*
 * Shows the settings menu as a list of rows and turns a tap on a row into a navigation request to
 * the host activity. onAttach stores the host as a TransitionDelegate, and onLogicPresenter makes
 * this fragment the click listener for every bound row. onClick maps the clicked view's ID to a
 * fixed URI and always sends enter code 0. Any bundle built here becomes the extras of that
 * request.
 */
package com.cyrotec.mutone.home.person.setting;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.base.fragment.BaseViewFragment;

/**
 * Description :设置主页
 */

public class SettingFragment extends BaseViewFragment implements View.OnClickListener{

    @BindView(R.id.modify_pay_password)
    LinearLayout view_modify_pay_password;
    @BindView(R.id.modify_password)
    LinearLayout view_modify_password;
    @BindView(R.id.query_history)
    LinearLayout view_query_history;
    @BindView(R.id.reminder)
    LinearLayout reminder;
    @BindView(R.id.view_auto_daka)
    LinearLayout view_auto_daka;
    @BindView(R.id.view_pay_set)
    LinearLayout view_pay_set;
    @BindView(R.id.reset_pay_password)
    LinearLayout view_reset_pay_set;
    @BindView(R.id.notification_setting)
    LinearLayout notification_setting;


    /**
     * Key of the extra that marks a password-change request as the pay-password variant. Only the
     * modify_pay_password branch sets it.
     */
    public static final String payPwdFlagKey = "pwd.pay.flag";

    private TransitionDelegate transitionDelegate;
    /**
     * SettingActivity also uses this name as the fragment tag when it adds this fragment to its
     * container.
     */
    public static final String tag = SettingFragment.class.getSimpleName();

    public static SettingFragment newInstance()
    {
        return new SettingFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement TransitionDelegate. If it does not, attaching fails at once with
        // a RuntimeException naming the context, instead of failing later in onClick with a null
        // delegate.
        if(context instanceof TransitionDelegate)
        {
            transitionDelegate = (TransitionDelegate) context;
        }
        else
        {
            throw new RuntimeException(context.toString() + " must implement TransitionDelegate");
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_setting;
    }

    @Override
    public void onLogicPresenter() {
        // This reads the bound row fields, so it must run after view binding has filled them.
        view_modify_pay_password.setOnClickListener(this);
        view_modify_password.setOnClickListener(this);
        view_query_history.setOnClickListener(this);
        reminder.setOnClickListener(this);
        view_auto_daka.setOnClickListener(this);
        view_pay_set.setOnClickListener(this);
        view_reset_pay_set.setOnClickListener(this);
        notification_setting.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Branches on the clicked view's ID, so each case must use the same ID the matching row
        // was bound with.
        switch (v.getId()){

            case R.id.reminder:
                transitionDelegate.onTransition(0,
                        "mutone://dl/clocktips",
                        null);
                break;

            case R.id.notification_setting:
                transitionDelegate.onTransition(0,
                        "mutone://dl/notification_setting",
                        null);
                break;

            case R.id.view_pay_set:
                transitionDelegate.onTransition(0,
                        "mutone://dl/paysetting",
                        null);
                break;
            // Both password rows open the same URI. This one puts payPwdFlagKey set to "pay" in
            // the bundle, while the other row passes an empty bundle, so the flag's presence tells
            // the two apart.
            case R.id.modify_pay_password: {
                Bundle bundle = new Bundle();
                bundle.putString(payPwdFlagKey, "pay");
                transitionDelegate.onTransition(0,
                        "mutone://dl/changepwd",
                        bundle);
                break;
            }
            case R.id.reset_pay_password:
                transitionDelegate.onTransition(0,
                        "mutone://dl/resetpaypwd",
                        null);
                break;
            // The braces give each case its own scope, so both can declare a local named bundle.
            case R.id.modify_password: {
                Bundle bundle = new Bundle();
                transitionDelegate.onTransition(0,
                        "mutone://dl/changepwd",
                        bundle);
                break;
            }
            case R.id.view_auto_daka:
                transitionDelegate.onTransition(0,
                        "mutone://dl/autosign",
                        null);
                break;

            default:
                break;
        }

    }
}
