/*
 * newInstance stores the four texts in the arguments Bundle. onCreateDialog inflates a two-button
 * layout, fills it from those arguments, and wires both buttons to a listener that onAttach takes
 * from the host context and onDetach clears. Each button dismisses the fragment before calling its
 * listener method, and onResume sets the window width.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.cyrotec.mutone.R;

/**
 * A two-button dialog that must be answered (back and outside touches do not close it). The answer goes
 * to the host activity, which implements OnForceButtonListener.
 */
public class ForceDialogFragment extends DialogFragment {

    public static final String TAG = ForceDialogFragment.class.getSimpleName();

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_LEFT_BTN_TXT = "left_btn_txt";
    private static final String KEY_RIGHT_BTN_TXT = "right_btn_txt";

    public interface OnForceButtonListener {
        void onLeftClick();

        void onRightClick();
    }

    private OnForceButtonListener listener;

    public static ForceDialogFragment newInstance(String title, String content, String leftBtnTxt, String rightBtnTxt) {
        ForceDialogFragment fragment = new ForceDialogFragment();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_LEFT_BTN_TXT, leftBtnTxt);
        args.putString(KEY_RIGHT_BTN_TXT, rightBtnTxt);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the interface leaves listener null, and then both buttons
        // only dismiss.
        if (context instanceof OnForceButtonListener) {
            listener = (OnForceButtonListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the field stops a later tap from reaching an activity the fragment has left.
        listener = null;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Making the fragment not cancelable blocks the back key. setCanceledOnTouchOutside below
        // covers touches outside the dialog.
        setCancelable(false);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tip_two_button, null);
        TextView titleView = (TextView) view.findViewById(R.id.title_name);
        TextView contentView = (TextView) view.findViewById(R.id.text_context);
        TextView left = (TextView) view.findViewById(R.id.btn_cancel);
        TextView right = (TextView) view.findViewById(R.id.btn_ok);
        Bundle args = getArguments();
        String title = args.getString(KEY_TITLE);
        // An empty or missing title hides the title view, so the layout shows only the content and
        // the buttons.
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        contentView.setText(args.getString(KEY_CONTENT));
        left.setText(args.getString(KEY_LEFT_BTN_TXT));
        right.setText(args.getString(KEY_RIGHT_BTN_TXT));
        left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is copied before dismiss() so the callback still reaches the host
                // even if dismissing has already run onDetach, which nulls the field.
                OnForceButtonListener l = listener;
                dismiss();
                if (l != null) l.onLeftClick();
            }
        });
        right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OnForceButtonListener l = listener;
                dismiss();
                if (l != null) l.onRightClick();
            }
        });
        // A plain Dialog with the ForceDialogStyle theme holds the inflated view. FEATURE_NO_TITLE
        // has to be requested before setContentView, or the framework throws.
        Dialog dialog = new Dialog(getActivity(), R.style.ForceDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    /** The dialog is 80% of the screen wide. */
    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // This runs on every resume. For example, a 1080-pixel-wide screen gives (int)(1080 * 0.8)
        // = 864 pixels, and the height wraps the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
