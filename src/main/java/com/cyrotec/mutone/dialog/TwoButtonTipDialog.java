/*
 * Shows a dialog with an optional title, a message and two buttons whose labels are supplied by
 * the caller. newInstance puts all four strings in the arguments bundle, onCreate copies them into
 * fields, and onCreateDialog binds them to the layout. Each button dismisses the dialog first and
 * then calls the matching ButtonClickCallback method, if a callback was set through setCallback.
 * onResume sizes the window every time the fragment resumes, so the width stays at 80% of the
 * display even after the fragment is recreated.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.mutone.R;

public class TwoButtonTipDialog extends DialogFragment {

    public static final String TAG = TwoButtonTipDialog.class.getSimpleName();

    /**
     * Each key pairs a bundle entry written by newInstance with the field that onCreate fills from
     * it.
     */
    public static final String KEY_CONTENT = "content";

    private String content;

    public static final String KEY_TITLE = "title";

    private String title;

    public static final String KEY_LEFT_BTN_TXT = "left_btn_txt";
    public static final String KEY_RIGHT_BTN_TXT = "right_btn_txt";

    private String leftButtonText;
    private String rightButtonText;

    public interface ButtonClickCallback {
        void onLeftClick();
        void onRightClick();
    }

    private ButtonClickCallback callback;

    /**
     * The left label goes on the cancel view and the right label on the ok view.
     */
    public static TwoButtonTipDialog newInstance(String title, String content, String leftBtnTxt,
                                                 String rightBtnTxt) {
        TwoButtonTipDialog fragment = new TwoButtonTipDialog();
        Bundle args = new Bundle();
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_LEFT_BTN_TXT, leftBtnTxt);
        args.putString(KEY_RIGHT_BTN_TXT, rightBtnTxt);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(ButtonClickCallback callback) {
        this.callback = callback;
    }

    /**
     * Lets callers see whether a callback is attached, for example after the system has recreated
     * the fragment and the field is null again.
     */
    public boolean hasCallback(){
        return callback != null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no arguments every field stays null, so the title is hidden and the other views get
        // null text.
        if (getArguments() != null) {
            content = getArguments().getString(KEY_CONTENT);
            title = getArguments().getString(KEY_TITLE);

            leftButtonText = getArguments().getString(KEY_LEFT_BTN_TXT);
            rightButtonText = getArguments().getString(KEY_RIGHT_BTN_TXT);

        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tip_two_button, null);

        TextView title_name = (TextView) inflate.findViewById(R.id.title_name);
        TextView text_context = (TextView) inflate.findViewById(R.id.text_context);

        TextView btn_cancel = (TextView) inflate.findViewById(R.id.btn_cancel);
        TextView btn_ok = (TextView) inflate.findViewById(R.id.btn_ok);

        // Both null and "" count as empty, and an empty title removes the title view from the
        // layout instead of leaving a blank line.
        if(TextUtils.isEmpty(title)) {
            title_name.setVisibility(View.GONE);
        }else {
            title_name.setText(title);
            title_name.setVisibility(View.VISIBLE);
        }

        text_context.setText(content);

        btn_cancel.setText(leftButtonText);
        btn_ok.setText(rightButtonText);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing comes first, so the dialog is already closing when the callback runs,
                // even if the callback opens another dialog.
                dismiss();

                if (callback != null) {
                    callback.onLeftClick();
                }
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (callback != null) {
                    callback.onRightClick();
                }
            }
        });

        // FEATURE_NO_TITLE is requested before setContentView, as the Dialog API requires.
        Dialog dialog = new Dialog(getActivity(), R.style.ForceDialogStyle);

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(inflate);

        return dialog;
    }

    /**
     * Runs on every resume, after the dialog window exists, so getDialog and getWindow are
     * expected to be non-null here.
     */
    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams windowParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; the width is replaced again by the
        // setLayout call below.
        windowParams.width = -1;
        windowParams.height = -2;
        window.setAttributes((android.view.WindowManager.LayoutParams) windowParams);

        // dialog width is 80% of the screen width
        DisplayMetrics dm = new DisplayMetrics();
        // When the window manager is null, the metrics are never filled in.
        WindowManager wm = getActivity().getWindowManager();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        // With a display 1080 pixels wide, the width becomes (int) (1080 * 0.8) = 864 and the
        // height wraps the content.
        dialog.getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }
}
