/*
 * newInstance stores the title, content and button text in the arguments Bundle. onCreateDialog
 * inflates the same one-button layout as the tip dialog, fills it from those arguments and puts it
 * in a themed plain Dialog, and onResume sets the window width. The listener set through
 * setListener is held only in a field, not in the arguments.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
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
 * One-button dialog of the pay screens (a failed payment); the button dismisses it, then tells the optional listener.
 */
public class PayOneButtonDialog extends DialogFragment {

    public static final String TAG = PayOneButtonDialog.class.getSimpleName();

    private static final String KEY_TITLE = "title";
    private static final String KEY_CONTENT = "content";
    private static final String KEY_BTN_TXT = "btn_txt";

    public interface OnPayClickListener {
        void onClickListener();
    }

    private OnPayClickListener listener;

    /** A null or empty title hides the title view. */
    public static PayOneButtonDialog newInstance(String title, String content, String buttonText) {
        PayOneButtonDialog fragment = new PayOneButtonDialog();
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_CONTENT, content);
        args.putString(KEY_BTN_TXT, buttonText);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * A later call replaces any earlier listener, and passing null leaves the button only closing
     * the dialog.
     */
    public void setListener(OnPayClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_tip_one_button, null);
        TextView titleView = (TextView) view.findViewById(R.id.title_name);
        TextView contentView = (TextView) view.findViewById(R.id.text_context);
        TextView button = (TextView) view.findViewById(R.id.btn_ok);
        Bundle args = getArguments();
        // With no arguments the title is treated as null and hidden. The content and button text
        // below then show empty.
        String title = args == null ? null : args.getString(KEY_TITLE);
        if (TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setText(title);
        }
        contentView.setText(args == null ? null : args.getString(KEY_CONTENT));
        button.setText(args == null ? null : args.getString(KEY_BTN_TXT));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener is told. The back key also closes
                // it, because the fragment stays cancelable, and that path never calls the
                // listener.
                dismiss();
                if (listener != null) {
                    listener.onClickListener();
                }
            }
        });
        // FEATURE_NO_TITLE must be requested before setContentView. The ForceDialogStyle theme is
        // shared with the other custom dialogs.
        Dialog dialog = new Dialog(getActivity(), R.style.ForceDialogStyle);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        return dialog;
    }

    /** The dialog is 80% of the screen wide. */
    @Override
    public void onResume() {
        super.onResume();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // For example, a 1440-pixel-wide screen gives (int)(1440 * 0.8) = 1152 pixels, with the
        // height wrapping the content.
        getDialog().getWindow().setLayout((int) (dm.widthPixels * 0.8), WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
