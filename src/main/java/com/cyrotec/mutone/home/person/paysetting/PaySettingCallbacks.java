/*
 * newInstance stores the title and hint as arguments. onCreateView inflates the dialog layout,
 * applies those arguments and wires both buttons to onClick. On OK, the trimmed text is checked
 * for emptiness, the callback is looked up, the dialog is dismissed and the entry is then
 * reported.
 */
package com.cyrotec.mutone.home.person.paysetting;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.cyrotec.mutone.R;

/**
 * Dialog that asks for the six-digit pay password (or, in the pay settings, the password-free
 * amount) and hands what was entered to the PaySettingCallback of its screen: the activity when it
 * implements the callback, else the shown fragment that does.
 */
public class PaySettingCallbacks extends DialogFragment implements View.OnClickListener {

    /**
     * These argument keys are shared by newInstance and onCreateView, so changing one side alone
     * loses the value.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_HINT = "hint";

    /**
     * A screen takes the entry either as a pay password or as the password-free amount; each has an
     * empty default.
     */
    public interface PaySettingCallback {
        default void onPasswordInput(String payPassword) {
        }

        default void onFreeMoneyChanged(String freeMoney) {
        }
    }

    private EditText inputText;

    public static PaySettingCallbacks newInstance(String title, String hint) {
        PaySettingCallbacks dialog = new PaySettingCallbacks();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_HINT, hint);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getDialog is null when the fragment is shown embedded rather than as a dialog, so the
        // title bar is removed only when a dialog exists.
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_pay_password, container, false);
        // Arguments are null when the dialog was created without newInstance. In that case, and
        // for an empty title or hint, the layout's own text stays.
        String title = getArguments() == null ? null : getArguments().getString(ARG_TITLE);
        String hint = getArguments() == null ? null : getArguments().getString(ARG_HINT);
        if (!TextUtils.isEmpty(title)) {
            ((TextView) view.findViewById(R.id.pay_password_title)).setText(title);
        }
        inputText = (EditText) view.findViewById(R.id.pay_password_edit);
        if (!TextUtils.isEmpty(hint)) {
            inputText.setHint(hint);
        }
        view.findViewById(R.id.pay_password_cancel).setOnClickListener(this);
        view.findViewById(R.id.pay_password_ok).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pay_password_cancel) {
            dismiss();
            return;
        }
        // Trimming makes blank input count as empty: "  " becomes "", the error appears on the
        // field and the dialog stays open.
        String entered = inputText.getText().toString().trim();
        if (TextUtils.isEmpty(entered)) {
            inputText.setError(getString(R.string.pay_password_empty));
            return;
        }
        // If no callback is found, the dialog still closes and the entry is dropped without
        // notice.
        PaySettingCallback callback = findCallback();
        dismiss();
        if (callback != null) {
            // Both methods receive the same text, so a screen that overrides only one of them gets
            // the empty default for the other.
            callback.onPasswordInput(entered);
            callback.onFreeMoneyChanged(entered);
        }
    }

    /**
     * The activity wins when it implements the callback; otherwise the first visible support
     * fragment that implements it is used, in getFragments order. For example, with one hidden and
     * one shown implementer, the shown one is chosen. Returns null when nothing matches.
     */
    private PaySettingCallback findCallback() {
        Activity activity = getActivity();
        if (activity instanceof PaySettingCallback) {
            return (PaySettingCallback) activity;
        }
        if (activity instanceof FragmentActivity) {
            for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (fragment instanceof PaySettingCallback && fragment.isVisible()) {
                    return (PaySettingCallback) fragment;
                }
            }
        }
        return null;
    }
}
