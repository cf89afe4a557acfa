/*
 * Builds a one-button alert whose text is the message given to newInstance. The message goes
 * through the arguments Bundle and is read back in onCreateDialog.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * Tells that a card was activated or applied for (the message given).
 */
public class ActivationSuccessDialog extends DialogFragment {
    private static final String KEY_MESSAGE = "message";

    /**
     * The message is put in the arguments under KEY_MESSAGE instead of a field, because the
     * framework restores arguments, not fields, when it recreates the fragment.
     */
    public static ActivationSuccessDialog newInstance(String message) {
        ActivationSuccessDialog fragment = new ActivationSuccessDialog();
        Bundle args = new Bundle();
        args.putString(KEY_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(KEY_MESSAGE))
                .setPositiveButton(R.string.bu_know, null)
                .create();
    }
}
