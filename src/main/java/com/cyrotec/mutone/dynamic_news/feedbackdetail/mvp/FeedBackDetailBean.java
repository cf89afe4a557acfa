/*
 * Holds one feedback message as plain fields, each with a getter and setter; nothing here
 * validates or converts the values.
 */
package com.cyrotec.mutone.dynamic_news.feedbackdetail.mvp;

public class FeedBackDetailBean {

    private int sugId;
    private String sugCode;
    private int asiId;
    private String pid;
    /**
     * Message text that the feedback adapter shows as the row body when it is non-empty.
     */
    private String sugContent;
    /**
     * Creation time kept as a string; the adapter formats it with TimeUtils.formatDateTime.
     */
    private String createtime;
    private int createuserid;
    /**
     * Name filled into the employee_name string for rows not marked isAdmin.
     */
    private String createusername;
    private String updatetime;
    private String updateuserid;
    private String updateusername;
    private boolean isDis;
    private boolean isRead;
    private String remaek;
    /**
     * Chooses the row style in the adapter: true shows the customer-service icon and label instead
     * of the employee avatar and id.
     */
    private boolean isAdmin;

    public int getSugId() {
        return sugId;
    }

    public void setSugId(int sugId) {
        this.sugId = sugId;
    }

    public String getSugCode() {
        return sugCode;
    }

    public void setSugCode(String sugCode) {
        this.sugCode = sugCode;
    }

    public int getAsiId() {
        return asiId;
    }

    public void setAsiId(int asiId) {
        this.asiId = asiId;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getSugContent() {
        return sugContent;
    }

    public void setSugContent(String sugContent) {
        this.sugContent = sugContent;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public int getCreateuserid() {
        return createuserid;
    }

    public void setCreateuserid(int createuserid) {
        this.createuserid = createuserid;
    }

    public String getCreateusername() {
        return createusername;
    }

    public void setCreateusername(String createusername) {
        this.createusername = createusername;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    /**
     * Returns the String field under the declared type Object, so callers that want text must cast
     * it.
     */
    public Object getUpdateuserid() {
        return updateuserid;
    }

    public void setUpdateuserid(String updateuserid) {
        this.updateuserid = updateuserid;
    }

    public String getUpdateusername() {
        return updateusername;
    }

    public void setUpdateusername(String updateusername) {
        this.updateusername = updateusername;
    }

    public boolean isIsDis() {
        return isDis;
    }

    public void setIsDis(boolean isDis) {
        this.isDis = isDis;
    }

    public boolean isIsRead() {
        return isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    /**
     * Like getUpdateuserid, this hands back a String field typed as Object.
     */
    public Object getRemaek() {
        return remaek;
    }

    public void setRemaek(String remaek) {
        this.remaek = remaek;
    }

    public boolean isIsAdmin() {
        return isAdmin;
    }

    public void setIsAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }
}
