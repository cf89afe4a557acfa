/*
 * A mutable holder of six String fields with a getter and setter for each and no checks; any field
 * that is never set reads as null.
 */
package com.cyrotec.mutone.punchcard.mvp;

/**
 * Draft of a missed-punch application, kept by CacheUtil until it is submitted.
 */
public class PunchcardCacheBean {

    private String startTime;
    /**
     * classTypeName and classType are stored separately, so setting one never updates the other.
     */
    private String classTypeName;
    private String classType;
    /**
     * Held as a String like the rest; nothing here parses it as a number.
     */
    private String appnotpalycount;
    /** "1" a listed reason, "2" another reason written out */
    private String type;
    /**
     * Stored whatever type is set; nothing here ties the reason to type.
     */
    private String reason;

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getClassTypeName() {
        return classTypeName;
    }

    public void setClassTypeName(String classTypeName) {
        this.classTypeName = classTypeName;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getAppnotpalycount() {
        return appnotpalycount;
    }

    public void setAppnotpalycount(String appnotpalycount) {
        this.appnotpalycount = appnotpalycount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        // Accepts any String; the values "1" and "2" described on the field are not enforced here.
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
