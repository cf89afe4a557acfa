/*
 * Keeps the last AlertDialog it showed in a field so that dismiss can close it. show first closes
 * any dialog still open, so one instance has at most one on screen.
 */
package com.cyrotec.mutone.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * A question with OK and Cancel; the caller dismisses it from the listener.
 */
public class ConfirmDialog {

    public interface ConfirmDialogListener {
        void onConfirm();

        void onCancel();
    }

    private AlertDialog dialog;

    public void show(Context context, String message, final ConfirmDialogListener listener) {
        dismiss();
        // The dialog is not cancelable, so the back key does nothing and only the two buttons
        // answer. Each button calls its listener method, so the listener must be non-null.
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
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
     * Does nothing if no dialog has been shown yet or the last one is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
