/*
 * Drops a share menu with WeChat and QQ entries below an anchor view, through one shared instance
 * whose listener each screen sets before showing it. Each tap closes the popup, then calls both
 * callbacks of its platform's name pair on the current listener, so a screen only overrides the
 * pair it uses.
 */
package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.cyrotec.mutone.R;

/**
 * The share menu (WeChat, QQ) that drops down under the title bar's right button. One menu serves the
 * app; each screen sets its listener before showing it.
 */
public class ShareDialog {
    /** The screens override the pair of names they use. */
    public interface ShareDialogListener {
        default void onWechatClick() {
        }

        default void onQQClick() {
        }

        default void onWeixinSelected() {
        }

        default void onQqSelected() {
        }
    }

    /**
     * The listener a later screen passes to setShareListener replaces the earlier one, so taps
     * reach whichever screen set it last.
     */
    private static final ShareDialog INSTANCE = new ShareDialog();
    private PopupWindow popupWindow;
    private ShareDialogListener listener;

    public static ShareDialog getInstance() {
        return INSTANCE;
    }

    public void setShareListener(ShareDialogListener listener) {
        this.listener = listener;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void show(Activity activity, View anchor) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_share, null);
        // Focusable with outside touches on, so touching outside the menu or pressing back closes
        // it; each show builds a new window and replaces this field.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        view.findViewById(R.id.share_wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // With no listener set, a tap only closes the menu.
                if (listener != null) {
                    listener.onWechatClick();
                    listener.onWeixinSelected();
                }
            }
        });
        view.findViewById(R.id.share_qq).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (listener != null) {
                    listener.onQQClick();
                    listener.onQqSelected();
                }
            }
        });
        popupWindow.showAsDropDown(anchor);
    }

    public void showPopup(Activity activity, View anchor) {
        show(activity, anchor);
    }
}
