/*
 * Static helpers that build and show an AlertDialog on the given activity in one call. Neither
 * helper keeps a reference to the dialog, so the caller cannot close it later; its own buttons
 * close it.
 */
package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;

/**
 * Plain system alerts: a notice with one button, or a question with two.
 */
public class AlertDialogUtils {

    public interface AlertDialogListener {
        void onPositiveClick();

        void onNegativeClick();
    }

    /**
     * Shows a title only, with one acknowledgement button whose null listener just closes the
     * dialog.
     */
    public static void showAlertDialog(String title, Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setPositiveButton(R.string.bu_know, null)
                .show();
    }

    /**
     * Each button closes the dialog and then reports to the listener, which must be non-null.
     * Closing it with the back key calls neither method.
     */
    public static void showDialog(String title, String message, String positiveText, Activity activity,
                                  final AlertDialogListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onPositiveClick();
                    }
                })
                .setNegativeButton(R.string.bu_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        listener.onNegativeClick();
                    }
                })
                .show();
    }
}
