/*
 * Builds a web-link share from a TicketShareBean (URL, title, text and an optional icon). It sends
 * the share to the platform the caller picks through the share SDK's ShareAction, started from the
 * given activity.
 */
package com.cyrotec.mutone.utils.share;

import android.app.Activity;
import android.text.TextUtils;

import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Shares a link (title, text, icon) to WeChat, WeChat moments or QQ through the share SDK.
 */
public class ShareHelper {

    public static void share(SHARE_MEDIA platform, TicketShareBean bean, Activity activity) {
        UMWeb web = new UMWeb(bean.getShareURL());
        web.setTitle(bean.getShareTitle());
        web.setDescription(bean.getShareContent());
        // The thumbnail is set only when the bean has an icon URL; without one, the link is shared
        // with no picture.
        if (!TextUtils.isEmpty(bean.getShareIcon())) {
            web.setThumb(new UMImage(activity, bean.getShareIcon()));
        }
        new ShareAction(activity).withMedia(web).setPlatform(platform).share();
    }
}
