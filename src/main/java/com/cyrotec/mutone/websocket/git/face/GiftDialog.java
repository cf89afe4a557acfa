/*
 * A full-width dialog at the bottom of the screen that shows the GIFTS entries as a grid. Tapping
 * a cell only stores it as selected through the adapter's click callback. The send button passes
 * that cell to the SendGiftListener and closes the dialog, or shows a toast if no cell was chosen.
 * If no listener was set with setmSendGiftListener, send just closes the dialog.
 */
package com.cyrotec.mutone.websocket.git.face;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.Toast;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.websocket.git.bean.ChatEmojiBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift panel of the zone: a grid of gifts (type 4) at the bottom of the screen; "send" hands the
 * chosen one to the SendGiftListener.
 */
public class GiftDialog extends DialogFragment {
    /**
     * Each name is looked up as a mipmap resource in the app's package, and this order is the
     * grid's order.
     */
    static final String[] GIFTS = {"huojian", "paoche", "damuzhi", "huaduo", "youlun", "m_32gezan", "m_666", "m_10086"};
    static final int TYPE_GIFT = 4;

    public interface OnGiftClickListener {
        void click(ChatEmojiBean bean);
    }

    private SendGiftListener mSendGiftListener;
    /**
     * The last tapped cell; it stays chosen until another cell is tapped, and it is not kept in
     * the saved instance state.
     */
    private ChatEmojiBean selected;

    public static GiftDialog newInstance() {
        return new GiftDialog();
    }

    public void setmSendGiftListener(SendGiftListener listener) {
        mSendGiftListener = listener;
    }

    private List<ChatEmojiBean> gifts() {
        List<ChatEmojiBean> list = new ArrayList<>();
        for (String name : GIFTS) {
            // getIdentifier goes through getActivity(), which onCreateDialog, the only caller of
            // gifts(), has available.
            int id = getResources().getIdentifier(name, "mipmap", getActivity().getPackageName());
            list.add(new ChatEmojiBean(id, name, TYPE_GIFT));
        }
        return list;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_gift, null);
        FaceAdapter adapter = new FaceAdapter(getActivity(), gifts());
        adapter.setOnGridViewClickListener(new OnGiftClickListener() {
            @Override
            public void click(ChatEmojiBean bean) {
                selected = bean;
            }
        });
        ((GridView) view.findViewById(R.id.gift_grid)).setAdapter(adapter);
        view.findViewById(R.id.gift_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no cell chosen the dialog stays open, so the user can pick one.
                if (selected == null) {
                    Toast.makeText(getActivity(), R.string.bu_choose_gift, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mSendGiftListener != null) mSendGiftListener.sendGift(selected);
                dismiss();
            }
        });
        Dialog dialog = new Dialog(getActivity(), R.style.CustomGiftDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // The window attributes are set after setContentView, placing the dialog at the bottom
        // across the full screen width.
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.BOTTOM;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(params);
        return dialog;
    }
}
