/*
 * The callback is fixed at construction. show builds the title from the price and the balance row
 * from the balance, both formatted by MoneyFormatter, and maps the tapped row to a pay-type
 * constant.
 */
package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.utils.validation.MoneyFormatter;

/**
 * How to pay a meal supplement: from the balance, by Alipay or by WeChat (PAY_BALANCE, PAY_ALIPAY,
 * PAY_WECHAT); the choice goes to the callback.
 */
public class PayDialog {
    public static final int PAY_BALANCE = 1;
    public static final int PAY_ALIPAY = 2;
    public static final int PAY_WECHAT = 3;

    public interface PayCallback {
        void click(int payType);
    }

    private final PayCallback callback;

    public PayDialog(PayCallback callback) {
        this.callback = callback;
    }

    /**
     * price and balance only fill the text; the callback receives just the chosen type.
     */
    public void show(Activity activity, double price, double balance) {
        String[] ways = {activity.getString(R.string.bu_pay_balance, MoneyFormatter.format(balance)),
                activity.getString(R.string.bu_pay_alipay), activity.getString(R.string.bu_pay_wechat)};
        // types runs parallel to ways, so row index which picks the constant at the same position:
        // row 0 gives PAY_BALANCE (1) and row 2 gives PAY_WECHAT (3). Reordering one array needs
        // the same change in the other.
        final int[] types = {PAY_BALANCE, PAY_ALIPAY, PAY_WECHAT};
        new AlertDialog.Builder(activity)
                .setTitle(activity.getString(R.string.bu_pay_title, MoneyFormatter.format(price)))
                .setItems(ways, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.click(types[which]);
                    }
                })
                .show();
    }
}
