/*
 * Configures a PopupWindow from a set of parameters. PopupParams collects content, size,
 * dismissal, dimming and animation settings, and its apply method pushes them into a
 * PopupController, which calls the matching PopupWindow setters. Content is applied first, as an
 * explicit view or else a layout id. Size and touch behavior follow, then activity-window alpha
 * and animation style when each is enabled. The controller keeps the view it last handed to the
 * popup in inflatedView.
 */
package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupController {

    private Context context;
    private PopupWindow popupWindow;
    private View customView;
    private int contentLayoutId;
    /**
     * Package-visible. It holds the view last passed to the PopupWindow, whether inflated from a
     * layout or supplied directly.
     */
    View inflatedView;
    private Window window;

    PopupController(Context context, PopupWindow popupWindow) {
        this.context = context;
        this.popupWindow = popupWindow;
    }

    /**
     * The supplied view is cleared so that applyContentView takes the layout-id branch.
     */
    public void setContentViewId(int layoutId) {
        customView = null;
        contentLayoutId = layoutId;
        applyContentView();
    }

    public void setContentView(View contentView) {
        customView = contentView;
        // An id of 0 means no layout, so applyContentView falls through to the supplied view.
        contentLayoutId = 0;
        applyContentView();
    }

    private void applyContentView() {
        if (contentLayoutId != 0) {
            // The layout is inflated with a null parent, so the root element's XML layout params
            // are not resolved against any parent.
            inflatedView = LayoutInflater.from(context).inflate(contentLayoutId, null);
        } else if (customView != null) {
            inflatedView = customView;
        }
        // When the id is 0 and no view is set, the previous inflatedView is passed again.
        popupWindow.setContentView(inflatedView);
    }

    private void applySize(int width, int height) {
        // If either dimension is zero, both fall back to wrap_content. For example, (300, 0) gives
        // wrap × wrap, not a 300 px width.
        if (width == 0 || height == 0) {
            popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        } else {
            popupWindow.setWidth(width);
            popupWindow.setHeight(height);
        }
    }

    void setAlpha(float alpha) {
        // The context must be an Activity, otherwise the cast throws ClassCastException. This sets
        // the alpha of the whole activity window (for example, 0.5 for half transparency), and the
        // value stays until it is set again.
        window = ((Activity) context).getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        window.setAttributes(layoutParams);
    }

    private void setAnimationStyle(int animationStyle) {
        popupWindow.setAnimationStyle(animationStyle);
    }

    private void setTouchDismissible(boolean touchDismissible) {
        // A transparent background is set alongside outside-touch and focus. With focus the popup
        // also takes key input away from the activity.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(touchDismissible);
        popupWindow.setFocusable(touchDismissible);
    }

    static class PopupParams {
        public Context context;

        /**
         * Dismissal by touch is on by default. A width or height left at 0 means wrap_content.
         */
        public boolean touchDismissible = true;
        public int width;
        public int height;
        public int contentLayoutId;
        public int animationStyle;
        /**
         * takes precedence over contentLayoutId when set
         */
        public View contentView;
        public boolean alphaEnabled;
        public float alpha;
        public boolean animationEnabled;

        public PopupParams(Context context) {
            this.context = context;
        }

        /**
         * Throws IllegalArgumentException when neither a view nor a nonzero layout id is given.
         * Content is set before sizing so the popup already has a view.
         */
        public void apply(PopupController popupController) {
            if (contentView != null) {
                popupController.setContentView(contentView);
            } else {
                if (contentLayoutId != 0) {
                    popupController.setContentViewId(contentLayoutId);
                } else {
                    throw new IllegalArgumentException("PopupView's contentView is null");
                }
            }
            popupController.applySize(width, height);
            popupController.setTouchDismissible(touchDismissible);
            // alpha defaults to 0f, so enabling alphaEnabled without setting alpha makes the
            // activity window fully transparent.
            if (alphaEnabled) {
                popupController.setAlpha(alpha);
            }
            if (animationEnabled) {
                popupController.setAnimationStyle(animationStyle);
            }
        }
    }
}
