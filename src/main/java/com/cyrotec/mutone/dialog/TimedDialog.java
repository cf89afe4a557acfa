package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * The failure of a punch (message and error code); the attendance screen closes it after a few seconds.
 */
public class TimedDialog {
    private AlertDialog dialog;

    public void show(Activity activity, String message, int errorCode) {
        // Only one failure dialog at a time: a newer punch error replaces the one shown, and
        // dismiss closes only the latest.
        dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.bu_tip)
                .setMessage(message + "\n" + activity.getString(R.string.bu_error_code, errorCode))
                .setPositiveButton(R.string.bu_know, null)
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
