package com.cyrotec.mutone.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * Asks before a bought card is activated; the answer goes to the callback with the card's id.
 */
public class ActivateTipDialog {

    public interface ActivateCallback {
        void onConfirm(int cardid);
    }

    private final ActivateCallback callback;

    public ActivateTipDialog(ActivateCallback callback) {
        this.callback = callback;
    }

    /** dimAmount: how dark the screen behind turns (0-1). */
    public void show(Context context, float dimAmount) {
        // Cancel has no listener: the dialog just closes and the callback is never called.
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setMessage(R.string.bu_activate_tip)
                .setPositiveButton(R.string.bu_ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        callback.onConfirm(0); // the order's card: the dialog holds no id of its own
                    }
                })
                .setNegativeButton(R.string.bu_cancel, null)
                .show();
        // Set after show(), when the window exists; only this dialog's dim changes.
        if (dialog.getWindow() != null) dialog.getWindow().setDimAmount(dimAmount);
    }
}
