// Stand-in for UMeng Share's ShareAction (com.umeng.socialize, a share SDK not served by any
// registry): plain; no platform is reached, so share() reports onStart and then onError.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    /**
     * The media is dropped here, while the SDK attaches it to the share.
     */
    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
            listener.onError(platform, new UnsupportedOperationException("no share SDK in this build"));
        }
    }
}
