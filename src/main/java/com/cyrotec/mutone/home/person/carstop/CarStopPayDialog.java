/*
 * newInstance stores the title and message in the arguments, and onCreateView shows the title when
 * one is set. onCreateView also wires three buttons to onClick. onClick maps the pressed button to
 * a pay type, dismisses the dialog and then tells the listener. The listener is the attaching
 * activity when it implements PayDialogListener and is dropped on detach, so without such a host a
 * click only closes the dialog.
 */
package com.cyrotec.mutone.home.person.carstop;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.mutone.R;

/**
 * Choice of how to pay the parking renewal: 0 Alipay, 1 WeChat pay, 2 the park account. The
 * choice goes to the hosting activity's PayDialogListener.
 */
public class CarStopPayDialog extends DialogFragment implements View.OnClickListener {

    public static final String TAG = CarStopPayDialog.class.getSimpleName();
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";

    public interface PayDialogListener {
        void onPayTypeSelected(int payType);
    }

    private PayDialogListener listener;

    public static CarStopPayDialog newInstance(String title, String message) {
        CarStopPayDialog dialog = new CarStopPayDialog();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof PayDialogListener) {
            listener = (PayDialogListener) activity;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_car_stop_pay, container, false);
        // Arguments are absent when the dialog was made without newInstance; a null or empty title
        // leaves the layout's own text.
        String title = getArguments() == null ? null : getArguments().getString(ARG_TITLE);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.pay_dialog_title)).setText(title);
        }
        view.findViewById(R.id.pay_alipay).setOnClickListener(this);
        view.findViewById(R.id.pay_wechat).setOnClickListener(this);
        view.findViewById(R.id.pay_account).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int type;
        switch (v.getId()) {
            case R.id.pay_alipay:
                type = 0;
                break;
            case R.id.pay_wechat:
                type = 1;
                break;
            // Any view other than the first two buttons maps to 2; among the wired buttons, only
            // pay_account reaches this branch.
            default:
                type = 2;
                break;
        }
        // The dialog closes whether or not a listener is set.
        dismiss();
        if (listener != null) {
            listener.onPayTypeSelected(type);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so that a dialog outliving its activity never calls into it.
        listener = null;
    }
}
