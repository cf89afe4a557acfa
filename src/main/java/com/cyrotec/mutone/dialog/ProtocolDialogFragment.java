/*
 * The agreement text travels in the arguments Bundle from newInstance to onCreateDialog. There
 * Html.fromHtml turns its markup into styled text for the message of a one-button alert.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import com.cyrotec.mutone.R;

/**
 * The pay agreement of the pay settings (its text as the server gives it, HTML).
 */
public class ProtocolDialogFragment extends DialogFragment {
    public static final String TAG = ProtocolDialogFragment.class.getSimpleName();
    private static final String KEY_CONTENT = "content";

    public static ProtocolDialogFragment newInstance(String content) {
        ProtocolDialogFragment fragment = new ProtocolDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // A null or missing content falls back to the empty string, so fromHtml never gets null
        // and the dialog shows a blank message.
        String content = getArguments().getString(KEY_CONTENT, "");
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.bu_protocol_title)
                .setMessage(Html.fromHtml(content))
                .setPositiveButton(R.string.bu_know, null)
                .create();
    }
}
