package com.cyrotec.mutone.util;

import android.content.Context;

/** The wait dialog shown while a punch request is sent. */
public class DakaLoadingDialog extends LoadingDialog {

    public DakaLoadingDialog(Context context, String message) {
        // The message is shown as given, because LoadingDialog puts it into its view when the
        // dialog is created.
        super(context, message);
    }
}
