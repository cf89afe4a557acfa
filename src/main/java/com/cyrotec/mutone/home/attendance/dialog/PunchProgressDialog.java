/*
 * Progress dialog with a fixed message that cannot be cancelled by the user, so it stays open
 * until code dismisses it.
 */
package com.cyrotec.mutone.home.attendance.dialog;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Shown while a punch is sent.
 */
public class PunchProgressDialog extends ProgressDialog {

    public PunchProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setCancelable(false);
    }
}
