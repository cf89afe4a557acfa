package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.cyrotec.mutone.R;

/**
 * A new version: its notes, "update" and (unless the update is forced) "cancel". The buttons only tell
 * the listener, which dismisses the dialog as it sees fit; a forced dialog cannot be cancelled.
 */
public class UpdateDialog {

    public interface UpdateDialogListener {
        void onCancel();

        void onConfirm();
    }

    private AlertDialog dialog;

    public void showDialog(Activity activity, String content, boolean forceUpdate, final UpdateDialogListener listener) {
        dismissDialog();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.bu_update_title)
                .setMessage(content)
                .setCancelable(!forceUpdate)
                .setPositiveButton(R.string.bu_update_ok, null);
        // Forced: no cancel button and not cancelable, so Back and touches outside do nothing and
        // only the update button remains.
        if (!forceUpdate) builder.setNegativeButton(R.string.bu_cancel, null);
        // getButton works only once the dialog is shown, so the click listeners below must be set
        // after show.
        dialog = builder.show();
        // buttons set here do not close the dialog by themselves
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must not be null. The dialog stays open until the listener calls
                // dismissDialog.
                listener.onConfirm();
            }
        });
        if (!forceUpdate) {
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onCancel();
                }
            });
        }
    }

    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
