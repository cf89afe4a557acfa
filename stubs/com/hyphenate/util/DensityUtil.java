// Stand-in for Hyphenate's DensityUtil (com.hyphenate.util; the served AAR is a 40 MB chat SDK
// with native code): converts density-independent pixels to pixels.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
