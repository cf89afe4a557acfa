/*
 * Process-wide holder of the signed-in employee for the older screens. getInstance creates the
 * single object on its first call and returns that object afterward. getDistributor only reads the
 * static field, so it returns null until getInstance has run. Every field is a plain mutable
 * property with no copying or checks, so a value one screen sets is seen by all the others until
 * it is overwritten.
 */
package com.cyrotec.mutone.bean;

import android.graphics.Bitmap;

/**
 * The signed-in employee of the older screens, held for the whole process: the login fills it from
 * the server's answer (UserInfo), the user screens add the contact details and the photo.
 */
public class Distributor {

    /**
     * Static, so the object lives as long as the process; no method in this class resets it or its
     * fields.
     */
    private static Distributor instance;

    /**
     * Kept apart from employeeid: the two are set and read independently, and nothing here links
     * them.
     */
    private String employeeidLogin;
    private String employeeid;
    private String employeename;
    private String departmentname;
    private String managername;
    private String parentdptid;
    private String parkid;
    private String centerid;
    private String companyid;
    private String deptid;
    private String shortcompanyname;
    private String phone;
    private String email;
    private String address;
    /**
     * Held as a decoded Bitmap inside the static object, so the image stays in memory as long as
     * the instance does.
     */
    private Bitmap bmp;

    /** The employee, made on first use. */
    public static synchronized Distributor getInstance() {
        // The method is synchronized, so the null check and the creation happen as one step and
        // two threads calling at once still share one object.
        if (instance == null) {
            instance = new Distributor();
        }
        return instance;
    }

    /** The employee, or null when no login has made it yet. */
    public static Distributor getDistributor() {
        // Never creates the object, so callers must handle null when getInstance has not run yet.
        return instance;
    }

    public String getEmployeeidLogin() {
        return employeeidLogin;
    }

    public void setEmployeeidLogin(String employeeidLogin) {
        this.employeeidLogin = employeeidLogin;
    }

    public String getEmployeeid() {
        return employeeid;
    }

    public void setEmployeeid(String employeeid) {
        this.employeeid = employeeid;
    }

    public String getEmployeename() {
        return employeename;
    }

    public void setEmployeename(String employeename) {
        this.employeename = employeename;
    }

    public String getDepartmentname() {
        return departmentname;
    }

    public void setDepartmentname(String departmentname) {
        this.departmentname = departmentname;
    }

    public String getManagername() {
        return managername;
    }

    public void setManagername(String managername) {
        this.managername = managername;
    }

    public String getParentdptid() {
        return parentdptid;
    }

    public void setParentdptid(String parentdptid) {
        this.parentdptid = parentdptid;
    }

    public String getParkid() {
        return parkid;
    }

    public void setParkid(String parkid) {
        this.parkid = parkid;
    }

    public String getCenterid() {
        return centerid;
    }

    public void setCenterid(String centerid) {
        this.centerid = centerid;
    }

    public String getCompanyid() {
        return companyid;
    }

    public void setCompanyid(String companyid) {
        this.companyid = companyid;
    }

    public String getDeptid() {
        return deptid;
    }

    public void setDeptid(String deptid) {
        this.deptid = deptid;
    }

    public String getShortcompanyname() {
        return shortcompanyname;
    }

    public void setShortcompanyname(String shortcompanyname) {
        this.shortcompanyname = shortcompanyname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Bitmap getBmp() {
        return bmp;
    }

    public void setBmp(Bitmap bmp) {
        this.bmp = bmp;
    }
}
