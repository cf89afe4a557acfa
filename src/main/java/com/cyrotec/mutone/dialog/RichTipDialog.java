/*
 * Renders a pushed reminder's HTML text in a one-button alert, closing this instance's earlier
 * alert before each new one is shown.
 */
package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import com.cyrotec.mutone.R;

/**
 * A pushed reminder whose text is HTML.
 */
public class RichTipDialog {
    private AlertDialog dialog;

    public void show(Activity activity, String message) {
        dismiss();
        // A null message is shown as empty text, and the button has no listener, so it only closes
        // the dialog.
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.bu_tip)
                .setMessage(Html.fromHtml(message == null ? "" : message))
                .setPositiveButton(R.string.bu_know, null)
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
