package com.cyrotec.mutone.getui;

/**
 * One badge count: type 1 my approvals, 2 OA approvals, 3 notices, 4 messages, 5 version upgrade.
 */
public class MsgBadgeBean {

    private int type;
    /**
     * The count for the type; as an int it reads 0 until set.
     */
    private int badge;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

}
