/*
 * Holds message-related values as plain mutable properties: a VersionBean, an audit string, three
 * integer counts, and a message count kept as a String. Nothing is validated or derived. Each
 * getter returns exactly what its setter last stored, and an unset field reads as null for the
 * object and strings or as zero for the ints.
 */
package com.cyrotec.mutone.home.person.version.extra;

public class OtherMsgModule {

    private VersionBean mVersionBean;
    private String mAudit;
    private int mNoticeCount;
    private int mDataCount;

    private int mFromMeDataCount;
    private String mMsgCount;

    public VersionBean getVersionBean() {
        return mVersionBean;
    }

    public void setVersionBean(VersionBean mVersionBean) {
        this.mVersionBean = mVersionBean;
    }

    public String getAudit() {
        return mAudit;
    }

    public void setAudit(String mAudit) {
        this.mAudit = mAudit;
    }

    public int getNoticeCount() {
        return mNoticeCount;
    }

    public void setNoticeCount(int mNoticeCount) {
        this.mNoticeCount = mNoticeCount;
    }

    public int getDataCount() {
        return mDataCount;
    }

    public void setDataCount(int mDataCount) {
        this.mDataCount = mDataCount;
    }

    public int getFromMeDataCount() {
        return mFromMeDataCount;
    }

    public void setFromMeDataCount(int mFromMeDataCount) {
        this.mFromMeDataCount = mFromMeDataCount;
    }

    public String getMsgCount() {
        return mMsgCount;
    }

    public void setMsgCount(String mMsgCount) {
        this.mMsgCount = mMsgCount;
    }
}
