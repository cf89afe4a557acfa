/*
 * Mutable holder for one share payload: the response type of both GetShareInfo calls, passed to
 * the views as received. Getters return whatever was last set, with no checks or defaults, so any
 * of the four strings may be null.
 */
package com.cyrotec.mutone.specialcoupons.activitesuccess.mvp;

/**
 * 分享内容: 标题、描述、图标与链接
 */
public class TicketShareBean {

    private String shareTitle;
    private String shareContent;
    private String shareIcon;
    private String shareURL;

    public String getShareTitle() {
        return shareTitle;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public String getShareIcon() {
        return shareIcon;
    }

    public void setShareIcon(String shareIcon) {
        this.shareIcon = shareIcon;
    }

    public String getShareURL() {
        return shareURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }
}
