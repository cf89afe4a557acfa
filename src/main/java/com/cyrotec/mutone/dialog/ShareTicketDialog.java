/*
 * Offers WeChat, moments and QQ as a list dialog and passes the chosen platform, the coupon's
 * share data and the activity to ShareHelper.
 */
package com.cyrotec.mutone.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.cyrotec.mutone.R;
import com.cyrotec.mutone.specialcoupons.activitesuccess.mvp.TicketShareBean;
import com.cyrotec.mutone.utils.share.ShareHelper;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Where to share a card or coupon (WeChat, moments, QQ); the link is the one given at construction.
 */
public class ShareTicketDialog {
    /**
     * Kept in the same order as the item names built in show, because the tapped row's position is
     * used as the index here, so the two must change together.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ};

    private final Activity activity;
    private final TicketShareBean shareBean;

    public ShareTicketDialog(Activity activity, TicketShareBean shareBean) {
        this.activity = activity;
        this.shareBean = shareBean;
    }

    public void show() {
        String[] names = {activity.getString(R.string.bu_share_wechat), activity.getString(R.string.bu_share_wechat_circle),
                activity.getString(R.string.bu_share_qq)};
        new AlertDialog.Builder(activity)
                .setTitle(R.string.bu_share_title)
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        // which is 0, 1 or 2 for the tapped row, and picking a row also closes the
                        // list dialog.
                        ShareHelper.share(PLATFORMS[which], shareBean, activity);
                    }
                })
                .show();
    }

    public void showDialog() {
        show();
    }
}
