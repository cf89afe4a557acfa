// Stand-in for UMeng Share's UMImage (com.umeng.socialize, a share SDK not served by any
// registry): a share thumbnail, by URL or resource id.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, int resId) {
    }
}
