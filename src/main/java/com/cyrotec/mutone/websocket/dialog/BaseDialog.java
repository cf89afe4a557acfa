/*
 * Every constructor ends in the Dialog constructor and asks for a window without a title. The
 * one-argument and dim/gravity constructors also apply ForceDialogStyle and turn off back-key and
 * outside-touch cancelling, which a subclass may turn back on after calling them. setOnWhole
 * changes only the window type.
 */
package com.cyrotec.mutone.websocket.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

import com.cyrotec.mutone.R;

/**
 * The base of the barrage screens' dialogs: no title, not closed by back or outside touches unless a
 * subclass says so; setOnWhole lets one built on the application context show over other apps.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        this(context, R.style.ForceDialogStyle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    public BaseDialog(Context context, int theme) {
        super(context, theme);
        // requestWindowFeature works only before the content view is set, which is why it runs in
        // the constructor.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public BaseDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    /** dimAmount: how dark the screen behind turns (0-1); gravity: where the window sits. */
    public BaseDialog(Context context, float dimAmount, int gravity) {
        this(context, R.style.ForceDialogStyle);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            window.setDimAmount(dimAmount);
            window.setGravity(gravity);
        }
    }

    /** Shows the dialog as an overlay window, above whatever screen is in front. */
    public void setOnWhole() {
        Window window = getWindow();
        if (window == null) return;
        // From Android 8 on, apps must use TYPE_APPLICATION_OVERLAY instead of TYPE_SYSTEM_ALERT;
        // either type needs the permission to draw over other apps.
        window.setType(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }
}
