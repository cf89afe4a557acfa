/*
 * Holds one employee's contact profile as twelve String fields, each read and written through a
 * plain getter and setter pair with no validation, so any field stays null until it is set.
 */
package com.cyrotec.mutone.home.person.user.mvp;

/**
 * Field names keep their leading capitals and match the keys listed below one for one, so any code
 * that matches keys to field names by reflection depends on them staying as written.
 */
public class UserBean {

    /**
     * VehicleNo : string
     * Addr : string
     * GradeCode : string
     * Email1 : string
     * Email2 : string
     * MobilePhone1 : string
     * MobilePhone2 : string
     * OfficePhone1 : string
     * OfficePhone2 : string
     * EmployeeName : string
     * UnitFullName : string
     * DeptName : string
     */

    private String VehicleNo; // 车牌号
    private String Addr; // 住址
    private String GradeCode; // 职位
    private String Email1; // 邮箱地址
    private String Email2; // 个人邮箱地址
    private String MobilePhone1; // 手机号码
    private String MobilePhone2; // 备用手机
    private String OfficePhone1; // 办公电话
    private String OfficePhone2; // 备用办公电话
    private String EmployeeName; // 姓名
    private String UnitFullName; // 公司名
    private String DeptName;// 部门名

    /**
     * Each getter returns the stored reference as it is, and null when it was never set.
     */
    public String getVehicleNo() {
        return VehicleNo;
    }

    /**
     * Each setter stores its argument unchanged, null and empty strings included, with no trimming
     * or format check.
     */
    public void setVehicleNo(String VehicleNo) {
        this.VehicleNo = VehicleNo;
    }

    public String getAddr() {
        return Addr;
    }

    public void setAddr(String Addr) {
        this.Addr = Addr;
    }

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String GradeCode) {
        this.GradeCode = GradeCode;
    }

    /**
     * Email1 and Email2 are independent, and nothing here falls back from one to the other; the
     * same holds for the two mobile and the two office phone pairs.
     */
    public String getEmail1() {
        return Email1;
    }

    public void setEmail1(String Email1) {
        this.Email1 = Email1;
    }

    public String getEmail2() {
        return Email2;
    }

    public void setEmail2(String Email2) {
        this.Email2 = Email2;
    }

    public String getMobilePhone1() {
        return MobilePhone1;
    }

    public void setMobilePhone1(String MobilePhone1) {
        this.MobilePhone1 = MobilePhone1;
    }

    public String getMobilePhone2() {
        return MobilePhone2;
    }

    public void setMobilePhone2(String MobilePhone2) {
        this.MobilePhone2 = MobilePhone2;
    }

    public String getOfficePhone1() {
        return OfficePhone1;
    }

    public void setOfficePhone1(String OfficePhone1) {
        this.OfficePhone1 = OfficePhone1;
    }

    public String getOfficePhone2() {
        return OfficePhone2;
    }

    public void setOfficePhone2(String OfficePhone2) {
        this.OfficePhone2 = OfficePhone2;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }

    public String getUnitFullName() {
        return UnitFullName;
    }

    public void setUnitFullName(String UnitFullName) {
        this.UnitFullName = UnitFullName;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }
}
