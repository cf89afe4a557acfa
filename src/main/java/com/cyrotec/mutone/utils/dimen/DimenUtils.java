/*
 * Converts dp sizes to pixels with the display density and reads the screen width in pixels.
 */
package com.cyrotec.mutone.utils.dimen;

import android.content.Context;

/**
 * dp to pixels, and the screen width.
 */
public class DimenUtils {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds: 10dp at density 2.75 gives 27.5 + 0.5, so 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
