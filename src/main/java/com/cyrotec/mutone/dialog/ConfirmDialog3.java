/*
 * Shows a fixed vote-submit question that the back key cannot close. Each button is forwarded to
 * the listener, and the dialog is kept in a field for dismissDialog.
 */
package com.cyrotec.mutone.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * Asks whether the votes not yet sent are to be sent before the screen closes; the caller dismisses it.
 */
public class ConfirmDialog3 {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private AlertDialog dialog;

    /**
     * The message is fixed, so only the listener varies. It must be non-null because both buttons
     * call it without a check.
     */
    public void showDialog(Context context, final ConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.bu_vote_submit)
                .setCancelable(false)
                .setPositiveButton(R.string.bu_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.bu_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onCancel();
                    }
                })
                .show();
    }

    /**
     * Closes the last dialog shown if it is still open. Before showDialog has been called it does
     * nothing.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
