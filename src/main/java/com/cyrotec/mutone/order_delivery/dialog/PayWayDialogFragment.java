/*
 * Lets the user pick one of three payment types from radio buttons in a custom dialog and report
 * it on confirm. Taps on the buttons only update payType and uncheck the other two; the confirm
 * view passes payType to OnPayWaySelectedListener and dismisses, while the close icon or a touch
 * outside dismisses with no callback. The listener is read only at confirm time, so it can be set
 * any time before then.
 */
package com.cyrotec.mutone.order_delivery.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cyrotec.mutone.R;

public class PayWayDialogFragment extends DialogFragment implements View.OnClickListener {

    public static final String TAG = "PayWayDialogFragment";

    private OnPayWaySelectedListener listener;

    private RadioButton alipayButton;
    private RadioButton wechatButton;
    private RadioButton offlineButton;

    public static final int PAY_TYPE_ALIPAY = 1;
    public static final int PAY_TYPE_WECHAT = 2;
    public static final int PAY_TYPE_OFFLINE = 3;

    /**
     * Starts at PAY_TYPE_OFFLINE (3), so confirming without tapping any button reports offline.
     */
    private int payType = 3;

    public static PayWayDialogFragment newInstance() {
        Bundle args = new Bundle();
        PayWayDialogFragment fragment = new PayWayDialogFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public PayWayDialogFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the dialog, not a container, owns the view; the
        // root's own layout params are therefore not applied.
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_payway, null);

        ImageView closeImage = (ImageView) rootView.findViewById(R.id.payway_close_iv);
        TextView sureImage = (TextView) rootView.findViewById(R.id.payway_sure_iv);

        wechatButton = (RadioButton) rootView.findViewById(R.id.btn_out_wx);
        alipayButton = (RadioButton) rootView.findViewById(R.id.btn_out_zfb);
        offlineButton = (RadioButton) rootView.findViewById(R.id.btn_out_pj);


        // Every view routes to onClick below, which tells them apart by id.
        closeImage.setOnClickListener(this);
        sureImage.setOnClickListener(this);

        wechatButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        offlineButton.setOnClickListener(this);

        // ForceDialogStyle plus FEATURE_NO_TITLE, requested before setContentView as Android
        // requires, gives a title-less dialog showing only rootView.
        Dialog mDialog = new Dialog(getActivity(), R.style.ForceDialogStyle);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside cancels the dialog with no listener call, the same outcome as the close
        // icon.
        mDialog.setCanceledOnTouchOutside(true);

        mDialog.setContentView(rootView);

        return mDialog;
    }

    public void setOnPayWaySelectedListener(OnPayWaySelectedListener listener) {
        this.listener = listener;
    }


    @Override
    public void onClick(View v) {
        // The tapped RadioButton checks itself; each case clears the other two by hand so the
        // tapped one is the only one left checked and payType matches it.
        switch (v.getId()){
            case R.id.btn_out_wx:
                payType = PAY_TYPE_WECHAT;

                alipayButton.setChecked(false);
                offlineButton.setChecked(false);
                break;

            case R.id.btn_out_zfb:
                payType = PAY_TYPE_ALIPAY;

                wechatButton.setChecked(false);
                offlineButton.setChecked(false);
                break;

            case R.id.btn_out_pj:
                payType = PAY_TYPE_OFFLINE;

                wechatButton.setChecked(false);
                alipayButton.setChecked(false);
                break;

            case R.id.payway_close_iv:
                dismiss();
                break;

            // The current payType is delivered before dismiss; with no listener the choice is
            // dropped and the dialog still closes.
            case R.id.payway_sure_iv:
                if (null != listener) {
                    listener.onPayWaySelected(payType);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnPayWaySelectedListener{
        void onPayWaySelected(int payType);
    }

    private void updateWindowLayout() {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.RIGHT;
        params.width =  WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        Dialog dialog = getDialog();
        if (dialog != null) {
            DisplayMetrics dm = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

            dialog.getWindow().setLayout((int) (dm.widthPixels * 0.4), ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
