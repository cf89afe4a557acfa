/*
 * Holds five integer badge counters, each starting at -1 until set; every getter and setter reads
 * or writes its own field directly, with no validation or shared state between them.
 */
package com.cyrotec.mutone.getui;

public class MsgBadgeModuleBean {
    /**
     * 通知和更新红点信息
     */
    private int ForMyApprove=-1,OAAprrove=-1,Notice=-1,Message=-1,VersionUpgrade=-1;

    public int getForMyApprove() {
        return ForMyApprove;
    }

    public void setForMyApprove(int forMyApprove) {
        ForMyApprove = forMyApprove;
    }

    public int getOAAprrove() {
        return OAAprrove;
    }

    /**
     * The parameter has exactly the same name as the field, so this. is needed to assign the
     * field; the other setters avoid this by lowercasing the first letter.
     */
    public void setOAAprrove(int OAAprrove) {
        this.OAAprrove = OAAprrove;
    }

    public int getNotice() {
        return Notice;
    }

    public void setNotice(int notice) {
        Notice = notice;
    }

    public int getMessage() {
        return Message;
    }

    public void setMessage(int message) {
        Message = message;
    }

    public int getVersionUpgrade() {
        return VersionUpgrade;
    }

    public void setVersionUpgrade(int versionUpgrade) {
        VersionUpgrade = versionUpgrade;
    }
}
