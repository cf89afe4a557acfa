/*
 * Shows a centered confirmation dialog with an optional title, a message and two buttons whose
 * labels come from the fragment arguments. newInstance packs the four strings into a Bundle,
 * onCreate copies them into fields, and onCreateDialog builds the view from those fields. Each
 * button dismisses the dialog and then notifies the listener given to setListener. onResume sizes
 * the window to 80% of the screen width. The listener lives only in a field and is not in the
 * arguments, so a fragment recreated from its arguments starts with no listener.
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

public class PayTwoButtonDialog extends DialogFragment {

    public static final String TAG = TwoButtonTipDialog.class.getSimpleName();

    /**
     * Bundle keys that newInstance writes and onCreate reads back.
     */
    public static final String CONTENT_KEY = "content";
    public static final String TITLE_KEY = "title";
    public static final String LEFT_BTN_TXT_KEY = "left_btn_txt";
    public static final String RIGHT_BTN_TXT_KEY = "right_btn_txt";
    public static final String TYPE_KEY = "type";

    /**
     * May be null; both buttons then still dismiss the dialog but report nothing.
     */
    private TwoButtonListener listener;
    private String content;
    private String title;
    private String leftBtnText;
    private String rightBtnText;

    public PayTwoButtonDialog() {
    }

    /**
     * Any string may be null: a null or empty title hides the title row, and a null message or
     * label shows as empty text.
     */
    public static PayTwoButtonDialog newInstance(String title,String content, String leftBtnTxt, String rightBtnTxt) {

        PayTwoButtonDialog fragment = new PayTwoButtonDialog();
        Bundle args = new Bundle();
        args.putString(CONTENT_KEY, content);
        args.putString(TITLE_KEY, title);
        args.putString(LEFT_BTN_TXT_KEY, leftBtnTxt);
        args.putString(RIGHT_BTN_TXT_KEY, rightBtnTxt);
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(TwoButtonListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments are null only for an instance made with the bare constructor, and then every
        // text field stays null.
        if (getArguments() != null) {
            content = getArguments().getString(CONTENT_KEY);
            title = getArguments().getString(TITLE_KEY);
            leftBtnText = getArguments().getString(LEFT_BTN_TXT_KEY);
            rightBtnText = getArguments().getString(RIGHT_BTN_TXT_KEY);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tip_two_button, null);

        TextView txtTitle = (TextView) rootView.findViewById(R.id.title_name);
        TextView txtContent = (TextView) rootView.findViewById(R.id.text_context);
        TextView txtCancel = (TextView) rootView.findViewById(R.id.btn_cancel);
        TextView txtOk = (TextView) rootView.findViewById(R.id.btn_ok);

        // TextUtils.isEmpty is true for both null and "", so either value removes the title view,
        // and GONE also frees its space.
        if (TextUtils.isEmpty(title)) {
            txtTitle.setVisibility(View.GONE);
        } else {
            txtTitle.setText(title);
            txtTitle.setVisibility(View.VISIBLE);
        }
        txtContent.setText(content);
        txtCancel.setText(leftBtnText);
        txtOk.setText(rightBtnText);

        txtCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the callback runs; the right button keeps the
                // same order.
                dismiss();
                if (listener != null) {
                    listener.onLeftClickListener();
                }
            }
        });
        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onRightClickListener();
                }
            }
        });

        // FEATURE_NO_TITLE must be requested before setContentView, because Android rejects window
        // feature requests once content has been added.
        Dialog dialog = new Dialog(getActivity(), R.style.ForceDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getDialog is non-null here because onCreateDialog always returns a dialog before the
        // fragment resumes.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        // Width is first set to match_parent and then replaced below by a fixed pixel width.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager wm = getActivity().getWindowManager();
        if (wm != null) {
            wm.getDefaultDisplay().getMetrics(dm);
        }
        int width = dm.widthPixels;
        // For example, a 1080 px wide screen gives 864.0, so the window becomes 864 px wide. The
        // int cast truncates, so 1081 px gives 864.8 and then 864.
        double dw = width * 0.8;
        dialog.getWindow().setLayout((int) dw,WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * The left callback belongs to the btn_cancel view and the right callback to the btn_ok view.
     */
    public interface TwoButtonListener {
        void onLeftClickListener();
        void onRightClickListener();
    }
}
