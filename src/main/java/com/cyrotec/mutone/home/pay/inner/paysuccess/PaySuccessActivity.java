/*
 * Shows the payment-success screen. It reads the payment details from the launching Intent and
 * passes them to a PaySuccessFragment placed in the container of the base layout. The activity
 * then serves as that fragment's error and navigation callback. onTransition picks either a plain
 * start or a start-for-result, depending on the transition id.
 */
package com.cyrotec.mutone.home.pay.inner.paysuccess;

import android.os.Bundle;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.base.activity.ActivityUtils;
import com.cyrotec.mutone.base.activity.BaseToolbarAppCompatActivity;
import com.cyrotec.mutone.base.delegate.DataErrDelegate;
import com.cyrotec.mutone.base.delegate.TransitionDelegate;
import com.cyrotec.mutone.home.pay.inner.parkbalance.ParkBalanceFragment;

/**
 * Description : 支付成功Activity
 */

public class PaySuccessActivity extends BaseToolbarAppCompatActivity
        implements DataErrDelegate, TransitionDelegate {


    /**
     * Intent extra keys that callers must use when launching this screen; PaySuccessFragment
     * reuses the same words as its own Bundle keys.
     */
    public static final String EXTRA_NAME = "name";
    public static final String EXTRA_PRICE = "price";
    public static final String EXTRA_BILL = "bill";
    public static final String EXTRA_PBAI_ID = "PbaiId";
    public static final String EXTRA_TYPE = "type";
    public static final String EXTRA_DEFAULT_PRICE = "default_price";
    public static final String EXTRA_DISCOUNT = "discount";
    public static final String EXTRA_SAVE_PRICE = "save_price";
    /**
     * Used only for id-1 transitions, so a result coming back to this activity can be matched
     * against 88.
     */
    public static final int REQUEST_CODE = 88;
    private PaySuccessFragment fragment;
    private String name;
    private String price;
    private String bill;
    private int pbaiId;
    private String type;
    private double defaultPrice;
    private String savePrice;
    private double discount;

    @Override
    public void onError(int code, String msg) {
        // Errors from the delegate are only shown to the user as a snackbar; nothing is retried or
        // closed.
        showSnackBarTip(code, msg);
    }

    /**
     * 页面跳转
     * @param transitionId 跳转id：0 直接跳转，1 带返回结果跳转
     */
    @Override
    public void onTransition(int transitionId, String url, Bundle bundle) {

        // Any id other than 0 or 1 falls through to the default branch, so the call does nothing.
        switch (transitionId) {

            case 0:
                startOtherActivity(url, bundle);
                break;
            case 1:
                startOtherActivityForResult(url, REQUEST_CODE, bundle);
                break;
            default:
                break;
        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_base;
    }

    @Override
    public void initFragment(Bundle savedInstanceState) {

        setTitleCenter("支付成功");
        // Missing string extras arrive as null and missing numeric ones as 0 (pbaiId 0, discount
        // 0.0, defaultPrice 0.0); they are passed on unchecked, and the fragment parses price and
        // savePrice only when type is "2".
        name = getIntent().getStringExtra(EXTRA_NAME);
        price = getIntent().getStringExtra(EXTRA_PRICE);
        bill = getIntent().getStringExtra(EXTRA_BILL);
        pbaiId = getIntent().getIntExtra(EXTRA_PBAI_ID, 0);
        type = getIntent().getStringExtra(EXTRA_TYPE);
        discount = getIntent().getDoubleExtra(EXTRA_DISCOUNT, 0);
        defaultPrice = getIntent().getDoubleExtra(EXTRA_DEFAULT_PRICE, 0);
        savePrice = getIntent().getStringExtra(EXTRA_SAVE_PRICE);

        // The fragment gets the values as constructor arguments rather than reading this Intent
        // itself, so it depends only on its own arguments Bundle.
        fragment = PaySuccessFragment.newInstance(name, price, bill,
                pbaiId, type, discount, defaultPrice, savePrice);
        ActivityUtils.addFragmentToActivity(mFragmentManager, fragment, R.id.container,
                ParkBalanceFragment.TAG);

    }
}
