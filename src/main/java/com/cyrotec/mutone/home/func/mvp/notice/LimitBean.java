/*
 * Holds one application entry: its numeric Id, code, display name, sort value, icon address, limit
 * flag, a message and two URLs. Each value sits in a private field reached through a getter and
 * setter pair. Fields keep their capitalised names as they stand, so any name-based mapping must
 * match that spelling.
 */
package com.cyrotec.mutone.home.func.mvp.notice;

public class LimitBean {

    private int Id;
    private String ApplicationCode;
    private String ApplicationName;
    /**
     * Sort is only stored; nothing in this class orders entries by it.
     */
    private int Sort;
    private String IconUrl;
    /**
     * The accessors for this flag are isLimit and setLimit, so JavaBeans tools see a property
     * named "limit" while the field is IsLimit.
     */
    private boolean IsLimit;
    private String MessageInfo;
    private String OAWebUrl;
    private String OpenUrl;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getApplicationCode() {
        return ApplicationCode;
    }

    public void setApplicationCode(String ApplicationCode) {
        this.ApplicationCode = ApplicationCode;
    }

    public String getApplicationName() {
        return ApplicationName;
    }

    public void setApplicationName(String ApplicationName) {
        this.ApplicationName = ApplicationName;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int Sort) {
        this.Sort = Sort;
    }

    public String getIconUrl() {
        return IconUrl;
    }

    public void setIconUrl(String IconUrl) {
        this.IconUrl = IconUrl;
    }

    public boolean isLimit() {
        return IsLimit;
    }

    public void setLimit(boolean IsLimit) {
        this.IsLimit = IsLimit;
    }

    public String getMessageInfo() {
        return MessageInfo;
    }

    public void setMessageInfo(String MessageInfo) {
        this.MessageInfo = MessageInfo;
    }

    public String getOAWebUrl() {
        return OAWebUrl;
    }

    public void setOAWebUrl(String OAWebUrl) {
        this.OAWebUrl = OAWebUrl;
    }

    public String getOpenUrl() {
        return OpenUrl;
    }

    public void setOpenUrl(String OpenUrl) {
        this.OpenUrl = OpenUrl;
    }
}
