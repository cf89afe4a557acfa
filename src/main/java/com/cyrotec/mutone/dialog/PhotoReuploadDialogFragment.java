/*
 * Shows a cancelable, centered dialog that reports an upload outcome. A boolean picks a success or
 * a failure image, and a string fills the text view. newInstance stores both values in the
 * arguments, onCreate reads them back, and onCreateDialog builds the view. The user closes the
 * dialog with the back key or by touching outside it; both are enabled in onCreateDialog.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.cyrotec.mutone.R;

public class PhotoReuploadDialogFragment extends DialogFragment
        implements View.OnClickListener {

    public static final String TAG = PhotoReuploadDialogFragment.class.getSimpleName();

    /**
     * The keys are private, so only newInstance can build arguments this class understands.
     */
    private static final String TITLE_KEY = "title";
    private static final String UPLOAD_SUCCESS_KEY = "upload_success";

    private UploadResultListener listener;
    private String title;
    private boolean uploadSuccess;

    public PhotoReuploadDialogFragment() {

    }

    public static PhotoReuploadDialogFragment newInstance(String title, boolean uploadSuccess) {

        PhotoReuploadDialogFragment fragment = new PhotoReuploadDialogFragment();
        Bundle args = new Bundle();
        args.putString(TITLE_KEY, title);
        args.putBoolean(UPLOAD_SUCCESS_KEY, uploadSuccess);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            title = getArguments().getString(TITLE_KEY);
            // getBoolean returns false when the key is absent, and the field is also false when
            // there are no arguments, so the failure image is shown unless true was passed.
            uploadSuccess = getArguments().getBoolean(UPLOAD_SUCCESS_KEY);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_photo_info_activate_card, null);
        ImageView imageView = (ImageView) rootView.findViewById(R.id.iv);
        // true picks upload_pic_success and false picks upload_pic_fail.
        imageView.setImageResource(uploadSuccess ? R.mipmap.upload_pic_success : R.mipmap.upload_pic_fail);
        TextView contentView = (TextView) rootView.findViewById(R.id.content);
        // The title argument fills the content text view; the layout has no separate title view
        // here.
        contentView.setText(title);

        Dialog dialog = new Dialog(getActivity(), R.style.PersonDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(rootView);
        // setCancelable lets the back key close the dialog, and setCanceledOnTouchOutside lets a
        // touch outside the window close it too.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the gravity changes to center; the window attributes are written back with their
        // width and height left as they were.
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    public interface UploadResultListener {
        void onPrimaryAction();
        void onSecondaryAction();
        void onDismiss();
    }
}
