/*
 * Shows a payment confirmation dialog with a pay amount and a discount, both passed in as numeric
 * strings and shown with exactly two decimals in the default locale. newInstance puts the two
 * strings in the arguments bundle, onCreate reads them back and builds the number format, and
 * onCreateDialog uses both to fill the layout, so the fragment needs to be made through
 * newInstance. Confirming passes the rounded amount to the PayListener given to setCallback, if
 * one is set, and then dismisses; cancelling only dismisses. The listener lives only in a field,
 * so it is lost when the system recreates the fragment.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.mutone.R;

import java.text.NumberFormat;
import java.text.ParseException;

public class ToPayDialogFragment extends DialogFragment{

    public static final String TAG = ToPayDialogFragment.class.getSimpleName();

    /**
     * Bundle keys that newInstance writes and onCreate reads back, so both sides must use the same
     * constants.
     */
    public static final String KEY_PAY_PRICE = "pay_price";
    public static final String KEY_DISCOUNT_PRICE = "discountPrice";

    private String payPrice;
    private String discountPrice;

    private PayListener callback;

    private NumberFormat priceFormat;

    public ToPayDialogFragment() {
    }

    /**
     * Only stores the strings; nothing is parsed until onCreateDialog runs.
     */
    public static ToPayDialogFragment newInstance(String payPrice, String dicountPrice){
        ToPayDialogFragment fragment = new ToPayDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString(KEY_PAY_PRICE,payPrice);
        bundle.putString(KEY_DISCOUNT_PRICE,dicountPrice);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments both prices stay null, and Double.parseDouble in onCreateDialog then
        // throws NullPointerException, so a non-numeric string there throws NumberFormatException.
        if (getArguments() != null) {
            payPrice = getArguments().getString(KEY_PAY_PRICE);
            discountPrice = getArguments().getString(KEY_DISCOUNT_PRICE);
        }
        // Fixing both the minimum and the maximum at 2 digits pads and rounds alike: 12 shows as
        // 12.00 and 3.456 as 3.46, with the default locale's separators.
        priceFormat = NumberFormat.getNumberInstance();
        priceFormat.setMaximumFractionDigits(2);
        priceFormat.setMinimumFractionDigits(2);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_topay, null);

        TextView pay_tv = (TextView) inflate.findViewById(R.id.topay_pay_tv);
        TextView discount_tv = (TextView) inflate.findViewById(R.id.topay_discount_tv);
        TextView cancel_tv = (TextView) inflate.findViewById(R.id.topay_cancel_tv);
        TextView sure_tv = (TextView) inflate.findViewById(R.id.topay_sure_tv);

        // The price_title string is prepended to the formatted pay amount.
        pay_tv.setText(getString(R.string.price_title) + priceFormat.format(Double.parseDouble(payPrice)));

        // The discount line uses the same prefix and format after a fixed "优惠 " label.
        discount_tv.setText("优惠 " + getString(R.string.price_title) + priceFormat.format(Double.parseDouble(discountPrice)));

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        sure_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The amount passed on is the two-decimal rounded value reparsed, e.g.
                    // "12.345" becomes 12.35; the formatted text is parsed back with the same
                    // format, so it follows the current locale.
                    double amount;
                    try {
                        amount = priceFormat.parse(priceFormat.format(Double.parseDouble(payPrice))).doubleValue();
                    } catch (ParseException e) {
                        amount = Double.parseDouble(payPrice);
                    }
                    // The reason argument is always an empty string here.
                    callback.onPay(amount,
                            "");
                }
                dismiss();
            }
        });

        // FEATURE_NO_TITLE must be requested before setContentView, which is why it comes first.
        Dialog dialog = new Dialog(getActivity(), R.style.ForceDialogStyle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(inflate);

        return dialog;

    }

    /**
     * Can be called at any time before the confirm button is tapped; a null listener just makes
     * confirm dismiss the dialog.
     */
    public void setCallback(PayListener callback) {
        this.callback = callback;
    }

    @Override
    public void onDetach() {
        super.onDetach();


    }

    /**
     * Receives the two-decimal pay amount and a reason string.
     */
    public interface PayListener{
        void onPay(double totalPrice, String reason);
    }
}
