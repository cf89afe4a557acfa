package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * The result of a punch: the date, the start and end times and the note of the shift.
 */
public class PunchResultDialog {
    private AlertDialog dialog;

    public void show(Activity activity, String date, String startTime, String endTime, String note) {
        // Any earlier result dialog is closed first.
        dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.bu_punch_result_title)
                .setMessage(activity.getString(R.string.bu_punch_result, text(date), text(startTime), text(endTime), text(note)))
                .setPositiveButton(R.string.bu_know, null)
                .show();
    }

    /**
     * Null becomes "", so the format string never prints the word "null".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
