/*
 * Shows a titled list of feedback kinds. The list given to newInstance is copied into an ArrayList
 * and stored in the arguments Bundle as a Serializable, then read back in onCreateDialog, where
 * each entry's name becomes a row. Tapping a row passes the bean at the same index to the listener
 * set through setOnSelectListener.
 */
package com.cyrotec.mutone.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.assetrecognition.mvp.AssetFeedBackListResponseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The kinds of feedback on an asset (names from the server); the chosen one goes to the listener.
 */
public class AssetFeedBackDialog extends DialogFragment {
    public static final String TAG = AssetFeedBackDialog.class.getSimpleName();
    private static final String KEY_LIST = "list";

    public interface OnFeedBackSelectListener {
        void onSelect(AssetFeedBackListResponseBean bean);
    }

    private OnFeedBackSelectListener listener;

    /**
     * The copy makes the stored list an ArrayList, which is Serializable, whatever List type the
     * caller passes. The list must not be null.
     */
    public static AssetFeedBackDialog newInstance(List<AssetFeedBackListResponseBean> list) {
        AssetFeedBackDialog fragment = new AssetFeedBackDialog();
        Bundle args = new Bundle();
        args.putSerializable(KEY_LIST, new ArrayList<>(list));
        fragment.setArguments(args);
        return fragment;
    }

    public void setOnSelectListener(OnFeedBackSelectListener listener) {
        this.listener = listener;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast is unchecked because the Bundle returns a plain Serializable. It holds as long
        // as only newInstance writes KEY_LIST.
        final List<AssetFeedBackListResponseBean> list =
                (List<AssetFeedBackListResponseBean>) getArguments().getSerializable(KEY_LIST);
        String[] names = new String[list.size()];
        for (int i = 0; i < names.length; i++) names[i] = list.get(i).getName();
        return new AlertDialog.Builder(getActivity())
                .setTitle(R.string.bu_feedback_title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // Row index and list index match because names was filled in list order.
                        // With no listener set, the tap only closes the dialog.
                        if (listener != null) listener.onSelect(list.get(which));
                    }
                })
                .create();
    }
}
