package com.cyrotec.mutone.home.dynamic.mvp.zone;

import java.io.Serializable;

/**
 * A zone space the user may enter, with its display and feature flags.
 */
public class SpaceListBean implements Serializable {

    /**
     * Java serialization stores these fields by name, so renaming one stops older serialized
     * copies from filling it.
     */
    private int Id;
    private String Title;
    private String RuleHtmlContent;
    private int RoundType;
    private boolean IsLinkWebSocket;
    private boolean IsCanLottery;
    private boolean IsSendGift;
    private String GroupId;
    private String BarrageWebSite;

    public int getId() {
        return Id;
    }

    public String getTitle() {
        return Title;
    }

    public String getRuleHtmlContent() {
        return RuleHtmlContent;
    }

    public int getRoundType() {
        return RoundType;
    }

    public boolean isIsLinkWebSocket() {
        return IsLinkWebSocket;
    }

    public boolean isIsCanLottery() {
        return IsCanLottery;
    }

    public boolean isIsSendGift() {
        return IsSendGift;
    }

    public String getGroupId() {
        return GroupId;
    }

    public String getBarrageWebSite() {
        return BarrageWebSite;
    }

    /**
     * Set on screen only: marks the space the chooser shows as the current one.
     */
    private transient boolean show;

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
