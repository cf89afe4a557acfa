/*
 * Holds one list row: creation time, applicant name, content text, the abtCode that the list
 * passes on to open the detail screen, and the read flag that the adapter uses to show or hide the
 * unread marker. It has only getters and setters and no logic.
 */
package com.cyrotec.mutone.dynamic_news.tripapply.mvp;

public class TripApplyBean {
    // 时间
    private String crTime;
    //申请人名字
    private String crUserName;
    // 内容
    private String content;
    // 申请单号
    private String abtCode;
    // 是否已读
    private boolean isRead;

    public String getCrTime() {
        return crTime;
    }

    public void setCrTime(String crTime) {
        this.crTime = crTime;
    }

    public String getCrUserName() {
        return crUserName;
    }

    public void setCrUserName(String crUserName) {
        this.crUserName = crUserName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAbtCode() {
        return abtCode;
    }

    public void setAbtCode(String abtCode) {
        this.abtCode = abtCode;
    }

    /**
     * The getter is named isIsRead, and both the list click handler and the adapter call it by
     * that name.
     */
    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }
}
