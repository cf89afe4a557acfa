/*
 * Mutable holder for a leave form draft. Each field has a plain getter and setter with no checks
 * or conversions, and unset fields stay null or false. Times, counts and totals are kept as text
 * exactly as the caller sets them.
 */
package com.cyrotec.mutone.appleave.mvp.bean;

import com.cyrotec.mutone.appleave.mvp.AppLeaveAuthItem;

import java.util.ArrayList;

/**
 * The draft of a leave request, kept by CacheUtil until it is sent.
 */
public class AppLeaveCacheBean {
    /**
     * Two separate type fields; each getter returns only what its own setter stored, with no link
     * between the two.
     */
    private String aliLeaveType;
    private String leaveType;
    private String startTime;
    private String endTime;
    private String leaveCount;
    private String leaveTotalTime;
    private String reason;
    private boolean salary;
    /**
     * Null until setAuthData is called.
     */
    private ArrayList<AppLeaveAuthItem> authData;
    /**
     * Display flags saved with the draft; each is false unless set.
     */
    private boolean showTime;
    private boolean showJjXiao;

    public String getAliLeaveType() {
        return aliLeaveType;
    }

    public void setAliLeaveType(String aliLeaveType) {
        this.aliLeaveType = aliLeaveType;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getLeaveCount() {
        return leaveCount;
    }

    public void setLeaveCount(String leaveCount) {
        this.leaveCount = leaveCount;
    }

    public String getLeaveTotalTime() {
        return leaveTotalTime;
    }

    public void setLeaveTotalTime(String leaveTotalTime) {
        this.leaveTotalTime = leaveTotalTime;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSalary() {
        return salary;
    }

    public void setSalary(boolean salary) {
        this.salary = salary;
    }

    /**
     * Returns the stored list itself, so changes made to it alter this draft.
     */
    public ArrayList<AppLeaveAuthItem> getAuthData() {
        return authData;
    }

    /**
     * Keeps the caller's list by reference, not as a copy.
     */
    public void setAuthData(ArrayList<AppLeaveAuthItem> authData) {
        this.authData = authData;
    }

    public boolean isShowTime() {
        return showTime;
    }

    public void setShowTime(boolean showTime) {
        this.showTime = showTime;
    }

    public boolean isShowJjXiao() {
        return showJjXiao;
    }

    public void setShowJjXiao(boolean showJjXiao) {
        this.showJjXiao = showJjXiao;
    }
}
