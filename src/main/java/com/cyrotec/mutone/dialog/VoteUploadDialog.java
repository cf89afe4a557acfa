/*
 * Asks for confirmation before a vote entry is uploaded and calls the listener only on OK; cancel
 * just closes the dialog.
 */
package com.cyrotec.mutone.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * Asks before a vote entry is uploaded; the caller dismisses it.
 */
public class VoteUploadDialog {

    public interface ConfirmListener {
        void onConfirm();
    }

    private AlertDialog dialog;

    public void show(Context context, final ConfirmListener listener) {
        dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.bu_vote_upload)
                .setPositiveButton(R.string.bu_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // The listener runs from the button's click, after which the alert closes
                        // itself as AlertDialog buttons do.
                        listener.onConfirm();
                    }
                })
                .setNegativeButton(R.string.bu_cancel, null)
                .show();
    }

    /**
     * Does nothing when no dialog was shown or it is already closed.
     */
    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
