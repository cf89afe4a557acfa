/*
 * Holds one approval request as plain int and String fields, read by the list adapter through
 * getters. Several accessor names differ from the fields they touch, so a maintainer must go by
 * the field each method reads and writes, not by the method name.
 */
package com.cyrotec.mutone.adminapproval.mvp;

import java.io.Serializable;

public class AdminBean implements Serializable{
    /**
     * Request serial number, returned by getId.
     */
    private int id;//申请流水号
    private String employeeCode; //员工号
    private String employeeName;  //员工姓名
    /**
     * Read and written only through getPhotourl and setPhotourl.
     */
    private String headImgUrl;  //头像
    private String typeName;//申请类型名称
    private int type;//申请类型
    private String statusName;//状态
    /**
     * Exposed as getApplyState; the adapter treats 0 differently from every other value.
     */
    private int status;//状态
    private String submitTime; //提交日期
    private String employeePostLevel; // 职级信息

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getPhotourl() {
        return headImgUrl;
    }

    public void setPhotourl(String photurl) {
        this.headImgUrl = photurl;
    }

    /**
     * Returns employeeCode, not employeePostLevel; the adapter shows this value in brackets after
     * the name.
     */
    public String getGradeCode() {
        return employeeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.employeeCode = gradeCode;
    }

    public String getEeiName() {
        return employeeName;
    }

    public void setEeiName(String eeiName) {
        this.employeeName = eeiName;
    }

    /**
     * Returns the type field, the numeric form of the name that getApplyName returns.
     */
    public int getApplyType() {
        return type;
    }

    public void setApplyType(int applyType) {
        this.type = applyType;
    }

    public String getApplyName() {
        return typeName;
    }

    public void setApplyName(String applyName) {
        this.typeName = applyName;
    }

    public String getCreateTime() {
        return submitTime;
    }

    public void setCreateTime(String createTime) {
        this.submitTime = createTime;
    }

    public int getApplyState() {
        return status;
    }

    public void setApplyState(int applyState) {
        this.status = applyState;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmployeePostLevel() {
        return employeePostLevel;
    }

    public void setEmployeePostLevel(String employeePostLevel) {
        this.employeePostLevel = employeePostLevel;
    }
}
