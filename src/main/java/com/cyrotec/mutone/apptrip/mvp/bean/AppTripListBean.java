/*
 * Gson maps JSON keys onto capitalised fields through @SerializedName, and the getters and setters
 * pass the values through unchanged. AppTripListAdapter reads these values to fill each trip row.
 */
package com.cyrotec.mutone.apptrip.mvp.bean;

import com.google.gson.annotations.SerializedName;

public class AppTripListBean{

    /**
     * Filled from the JSON key "id" and passed on as the trip id in navigation Bundles.
     */
    @SerializedName("id")
    private String AbtId;
    /**
     * Filled from "employeeCode", which the list adapter compares with the stored login id to
     * decide whether the edit button appears.
     */
    @SerializedName("employeeCode")
    private String GradeCode;
    @SerializedName("employeeName")
    private String Name;
    @SerializedName("employeeDepartmentName")
    private String DepartmentName;
    /**
     * Both times arrive as raw strings and are formatted and trimmed by the adapter, not here.
     */
    @SerializedName("startTime")
    private String TripStartTime;
    @SerializedName("endTime")
    private String TripEndTime;
    /**
     * A primitive field, so it stays 0 when "status" is missing. The adapter colours statuses 10
     * and 20 blue.
     */
    @SerializedName("status")
    private int ApproveState;
    @SerializedName("routeSummary")
    private String AbtDestList;
    @SerializedName("statusName")
    private String ApproveStateDisplay;

    public String getAbtId() {
        return AbtId;
    }

    public void setAbtId(String abtId) {
        AbtId = abtId;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String gradeCode) {
        GradeCode = gradeCode;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String departmentName) {
        DepartmentName = departmentName;
    }

    public String getTripStartTime() {
        return TripStartTime;
    }

    public void setTripStartTime(String tripStartTime) {
        TripStartTime = tripStartTime;
    }

    public String getTripEndTime() {
        return TripEndTime;
    }

    public void setTripEndTime(String tripEndTime) {
        TripEndTime = tripEndTime;
    }

    public int getApproveState() {
        return ApproveState;
    }

    public void setApproveState(int approveState) {
        ApproveState = approveState;
    }

    public String getAbtDestList() {
        return AbtDestList;
    }

    public void setAbtDestList(String abtDestList) {
        AbtDestList = abtDestList;
    }

    public String getApproveStateDisplay() {
        return ApproveStateDisplay;
    }

    public void setApproveStateDisplay(String approveStateDisplay) {
        ApproveStateDisplay = approveStateDisplay;
    }
}
