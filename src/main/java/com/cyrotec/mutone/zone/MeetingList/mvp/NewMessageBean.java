/*
 * Holds one message entry: id, title, content, date, area name and code, pay year and month, a
 * type and a read flag. Plain accessors with no checks. PayYear and PayMonth are Strings, although
 * the sample in the field comment lists them as bare numbers.
 */
package com.cyrotec.mutone.zone.MeetingList.mvp;

/**
 * Description : 消息bean
 */

public class NewMessageBean {

    /**
     * MessageId : 82
     * MessageTitle : 测试
     * MessageContent : 测试2017年第4期黑马汇
     * AbtName : 荧阳地区
     * AbtCode : 3106
     * PayYear : 2017
     * PayMonth : 1
     * IsRead : false
     */

    private int MessageId;
    private String MessageTitle;
    private String MessageContent;
    /**
     * Not listed in the sample above, so it may be absent from data shaped like that sample and
     * stay null.
     */
    private String MessageDate;
    private String AbtName;
    private String AbtCode;
    /**
     * Year and month are kept as text; comparing or sorting them numerically needs parsing first,
     * since "10" sorts before "2" as a string.
     */
    private String PayYear;
    private String PayMonth;
    /**
     * Like MessageDate, missing from the sample and null unless set.
     */
    private String Type;
    private boolean IsRead;

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getMessageDate() {
        return MessageDate;
    }

    public void setMessageDate(String messageDate) {
        MessageDate = messageDate;
    }

    public int getMessageId() {
        return MessageId;
    }

    public void setMessageId(int MessageId) {
        this.MessageId = MessageId;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public void setMessageTitle(String MessageTitle) {
        this.MessageTitle = MessageTitle;
    }

    public String getMessageContent() {
        return MessageContent;
    }

    public void setMessageContent(String MessageContent) {
        this.MessageContent = MessageContent;
    }

    public String getAbtName() {
        return AbtName;
    }

    public void setAbtName(String AbtName) {
        this.AbtName = AbtName;
    }

    public String getAbtCode() {
        return AbtCode;
    }

    public void setAbtCode(String AbtCode) {
        this.AbtCode = AbtCode;
    }

    public String getPayYear() {
        return PayYear;
    }

    public void setPayYear(String PayYear) {
        this.PayYear = PayYear;
    }

    public String getPayMonth() {
        return PayMonth;
    }

    public void setPayMonth(String PayMonth) {
        this.PayMonth = PayMonth;
    }

    /**
     * Accessor keeps the doubled "Is" prefix, matching the naming used in MeetingListBean.
     */
    public boolean isIsRead() {
        return IsRead;
    }

    public void setIsRead(boolean IsRead) {
        this.IsRead = IsRead;
    }
}
