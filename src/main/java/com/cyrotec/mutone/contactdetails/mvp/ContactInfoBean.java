/*
 * A plain data holder for the contact detail response, read from JSON and handed to the view
 * through showContactInfo, with no logic beyond getters and setters. The nested PartListBean holds
 * one part-time post and is the element type of the separate part-list call, whose rows
 * itemAdapter shows.
 */
package com.cyrotec.mutone.contactdetails.mvp;

import com.google.gson.annotations.SerializedName;

/**
 * An employee's contact card (by employee number): company, department, post, phones, mails,
 * whether they are one of the user's common contacts (isContactState 1), their sex (true: male)
 * and their part-time posts.
 */
public class ContactInfoBean {

    /**
     * userId is an int here while getPartList takes the user id as a String, so a caller has to
     * convert it first.
     */
    private int userId;
    private String gradeCode;
    /**
     * Gson reads the JSON key name into employeeName; every other field uses its own name as the
     * key, so the capitalised EEIPostName expects exactly the key EEIPostName under Gson's default
     * naming.
     */
    @SerializedName("name")
    private String employeeName;
    private String unitFullName;
    private String deptName;
    private String EEIPostName;
    /**
     * Each contact channel has two slots, such as mobilePhone and mobilePhone2; a slot missing
     * from the JSON stays null.
     */
    private String mobilePhone;
    private String mobilePhone2;
    private String telPhone;
    private String telPhone2;
    private String email;
    private String email2;
    private String address;
    private String plateNumber;
    /**
     * A missing key leaves the Java default, 0 here and false for sex.
     */
    private int isContactState;
    private boolean sex;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getUnitFullName() {
        return unitFullName;
    }

    public void setUnitFullName(String unitFullName) {
        this.unitFullName = unitFullName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getEEIPostName() {
        return EEIPostName;
    }

    public void setEEIPostName(String EEIPostName) {
        this.EEIPostName = EEIPostName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getMobilePhone2() {
        return mobilePhone2;
    }

    public void setMobilePhone2(String mobilePhone2) {
        this.mobilePhone2 = mobilePhone2;
    }

    public String getTelPhone() {
        return telPhone;
    }

    public void setTelPhone(String telPhone) {
        this.telPhone = telPhone;
    }

    public String getTelPhone2() {
        return telPhone2;
    }

    public void setTelPhone2(String telPhone2) {
        this.telPhone2 = telPhone2;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail2() {
        return email2;
    }

    public void setEmail2(String email2) {
        this.email2 = email2;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public int getIsContactState() {
        return isContactState;
    }

    public void setIsContactState(int isContactState) {
        this.isContactState = isContactState;
    }

    public boolean isSex() {
        return sex;
    }

    public void setSex(boolean sex) {
        this.sex = sex;
    }

    /**
     * A part-time post: its company, department and post name.
     */
    public static class PartListBean {
        /**
         * These names match the JSON keys unitName, deptName and postName; itemAdapter joins the
         * three with spaces.
         */
        private String unitName;
        private String deptName;
        private String postName;

        public String getUnitName() {
            return unitName;
        }

        public void setUnitName(String unitName) {
            this.unitName = unitName;
        }

        public String getDeptName() {
            return deptName;
        }

        public void setDeptName(String deptName) {
            this.deptName = deptName;
        }

        public String getPostName() {
            return postName;
        }

        public void setPostName(String postName) {
            this.postName = postName;
        }
    }
}
