/*
 * Builds the message from one of two string resources with the address filled in, shows it, and
 * keeps the dialog so dismiss can close it. showDialog and dismissDialog only forward to show and
 * dismiss.
 */
package com.cyrotec.mutone.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * Asks before meeting papers (type 0) or a meeting summary (type 1) are mailed to the given address.
 */
public class ConfirmDialog2 {

    public interface ConfirmListener {
        void onConfirm();
    }

    private AlertDialog dialog;

    public void show(Context context, String email, int type, final ConfirmListener listener) {
        // Type 1 picks the summary text; every other value, not just 0, picks the meeting text.
        // The address fills the string's format argument.
        String message = context.getString(type == 1 ? R.string.bu_send_summary : R.string.bu_send_meeting, email);
        // Cancel has no listener, so it only closes the dialog. The back key also closes it
        // without calling the listener.
        dialog = new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton(R.string.bu_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.bu_cancel, null)
                .show();
    }

    public void showDialog(Context context, String email, int type, ConfirmListener listener) {
        show(context, email, type, listener);
    }

    /**
     * Has no effect when nothing was shown or the dialog is already gone.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    public void dismissDialog() {
        dismiss();
    }
}
