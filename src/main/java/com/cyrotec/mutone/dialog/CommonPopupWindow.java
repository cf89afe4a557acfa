/*
 * The Builder collects a content view, a size and an optional animation style. build() applies
 * them to a new window together with fixed settings, and the private constructor means windows
 * come only from the Builder.
 */
package com.cyrotec.mutone.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

/**
 * A popup window put together with a Builder: its view, size and animation; touching outside closes it.
 */
public class CommonPopupWindow extends PopupWindow {

    private CommonPopupWindow(Context context) {
        super(context);
    }

    public static class Builder {
        private final Context context;
        private View view;
        /**
         * Width and height stay 0 if setSize is never called.
         */
        private int width, height;
        /**
         * -1 marks that no animation style was set, so build() leaves the window's default
         * animation in place.
         */
        private int animationStyle = -1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setView(View view) {
            this.view = view;
            return this;
        }

        public Builder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CommonPopupWindow build() {
            CommonPopupWindow window = new CommonPopupWindow(context);
            window.setContentView(view);
            window.setWidth(width);
            window.setHeight(height);
            if (animationStyle != -1) window.setAnimationStyle(animationStyle);
            // The transparent background drawable and outside touch together let a touch outside
            // the window dismiss it. Making it focusable lets it take key events such as back.
            window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            window.setOutsideTouchable(true);
            window.setFocusable(true);
            return window;
        }
    }
}
