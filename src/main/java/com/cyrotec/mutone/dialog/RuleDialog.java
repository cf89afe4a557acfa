package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.text.Html;

import com.cyrotec.mutone.R;

/**
 * The rules of the zone's vote awards (the text the server gave, shown as HTML).
 */
public class RuleDialog {
    private AlertDialog dialog;

    public void show(Activity activity, String rule) {
        // Replaces any rule dialog this object still shows. A null rule from the server shows an
        // empty body instead of failing.
        dismiss();
        dialog = new AlertDialog.Builder(activity)
                .setTitle(R.string.bu_rule_title)
                .setMessage(Html.fromHtml(rule == null ? "" : rule))
                .setPositiveButton(R.string.bu_know, null)
                .show();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
