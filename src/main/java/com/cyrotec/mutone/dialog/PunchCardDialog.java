package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Window;
import android.widget.TextView;

import com.cyrotec.mutone.R;

/**
 * The shift of the day (name, its punch times and a description) with the choices for a missed punch
 * (R.id.layout_weidaka, shown by the attendance screen through getWindow()).
 */
public class PunchCardDialog {
    private Dialog dialog;

    public static PunchCardDialog newInstance() {
        return new PunchCardDialog();
    }

    public void show(Activity activity, String scheduleName, String stage1, String stage2, String stage3) {
        // Any earlier dialog is closed and dropped, so only one exists at a time.
        release();
        dialog = new Dialog(activity, R.style.ForceDialogStyle);
        dialog.setContentView(R.layout.dialog_punch_card);
        ((TextView) dialog.findViewById(R.id.tv_schedule_name)).setText(scheduleName);
        StringBuilder stages = new StringBuilder();
        // Null or empty stages are skipped, and line breaks go only between the ones kept. For
        // example, "A", "", "C" gives "A\nC".
        for (String stage : new String[]{stage1, stage2, stage3}) {
            if (TextUtils.isEmpty(stage)) continue;
            if (stages.length() > 0) stages.append('\n');
            stages.append(stage);
        }
        ((TextView) dialog.findViewById(R.id.tv_schedule_stages)).setText(stages);
        dialog.show();
    }

    /**
     * Does nothing before show or after release.
     */
    public void setDescription(String description) {
        if (dialog != null) ((TextView) dialog.findViewById(R.id.tv_schedule_description)).setText(description);
    }

    /**
     * Null before show or after release, so callers must check.
     */
    public Window getWindow() {
        return dialog == null ? null : dialog.getWindow();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /** Closes the dialog and lets go of it (the screen is going away). */
    public void release() {
        dismiss();
        dialog = null;
    }
}
