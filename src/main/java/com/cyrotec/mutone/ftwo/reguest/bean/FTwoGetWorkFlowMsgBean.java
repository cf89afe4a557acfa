/*
 * Holds a workflow position as six plain properties: the current activity's id and name, an
 * activity id and name, and the next user's id and name. Each setter stores its argument unchanged
 * and each getter returns it, with no checks and no derived values.
 */
package com.cyrotec.mutone.ftwo.reguest.bean;

/**
 * 获取下一步审批人的请求实体
 *
 */

public class FTwoGetWorkFlowMsgBean {

    /**
     * CurrentActivityId : 85
     * CurrentActivityName : 待发送
     * ActivityId : 85
     * ActivityName : 待发送
     * NextUserId : 11280
     * NextUserName :
     */

    private int CurrentActivityId;
    private String CurrentActivityName;
    private int ActivityId;
    private String ActivityName;
    /**
     * An int, so a bean whose next user was never set reads 0 here rather than null, while the two
     * name fields read null instead.
     */
    private int NextUserId;
    private String NextUserName;

    public int getCurrentActivityId() {
        return CurrentActivityId;
    }

    public void setCurrentActivityId(int CurrentActivityId) {
        this.CurrentActivityId = CurrentActivityId;
    }

    public String getCurrentActivityName() {
        return CurrentActivityName;
    }

    public void setCurrentActivityName(String CurrentActivityName) {
        this.CurrentActivityName = CurrentActivityName;
    }

    public int getActivityId() {
        return ActivityId;
    }

    public void setActivityId(int ActivityId) {
        this.ActivityId = ActivityId;
    }

    public String getActivityName() {
        return ActivityName;
    }

    public void setActivityName(String ActivityName) {
        this.ActivityName = ActivityName;
    }

    public int getNextUserId() {
        return NextUserId;
    }

    public void setNextUserId(int NextUserId) {
        this.NextUserId = NextUserId;
    }

    public String getNextUserName() {
        return NextUserName;
    }

    public void setNextUserName(String NextUserName) {
        this.NextUserName = NextUserName;
    }
}
