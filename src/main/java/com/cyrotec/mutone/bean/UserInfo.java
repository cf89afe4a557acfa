/*
 * Data holder for one row of the older server's login answer: ten employee string fields plus
 * result, each a plain getter and setter pair with no checks, and each null until it is set.
 */
package com.cyrotec.mutone.bean;

/** The signed-in employee as the older server's login answer gives it ("userinfo" row), with the login's result code ("success" or the error). */
public class UserInfo {

    /**
     * The outcome code; the employee fields below describe a signed-in employee only alongside a
     * success result.
     */
    private String result;
    /**
     * The same employee fields as Distributor, without employeeidLogin and the contact details, so
     * a login row can be copied into Distributor setter by setter.
     */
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

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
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

}
