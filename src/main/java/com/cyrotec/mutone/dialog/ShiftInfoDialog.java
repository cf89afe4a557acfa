package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * The shift of the day when it has no punch times (for instance "没有班次"); the text is set after show.
 */
public class ShiftInfoDialog {
    private AlertDialog dialog;

    public void show(Activity activity) {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.bu_shift_title)
                .setMessage("")
                .setPositiveButton(R.string.bu_know, null)
                .show();
    }

    public void setContent(String content) {
        // Before the first show there is no dialog, and the text is dropped.
        if (dialog != null) dialog.setMessage(content);
    }
}
