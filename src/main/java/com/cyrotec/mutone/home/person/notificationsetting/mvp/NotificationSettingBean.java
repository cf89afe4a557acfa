/*
 * Plain data holder for one notification setting: an on/off flag, a message type code, and the
 * advance-notice minutes and notice time, both kept as unparsed strings.
 */
package com.cyrotec.mutone.home.person.notificationsetting.mvp;

public class NotificationSettingBean {

    private boolean isActive;

    private String AdvanceNoticeMinutes;
    private String NoticeTime;
    private int messageType;

    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * The enabled accessors read and write the isActive field; no field is named enabled.
     */
    public boolean isEnabled() {
        return isActive;
    }

    public void setEnabled(boolean enabled) {
        this.isActive = enabled;
    }

    public String getAdvanceNoticeMinutes() {
        return AdvanceNoticeMinutes;
    }

    public void setAdvanceNoticeMinutes(String AdvanceNoticeMinutes) {
        this.AdvanceNoticeMinutes = AdvanceNoticeMinutes;
    }

    public String getNoticeTime() {
        return NoticeTime;
    }

    public void setNoticeTime(String NoticeTime) {
        this.NoticeTime = NoticeTime;
    }
}
