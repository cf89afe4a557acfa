/*
 * Holds one frequent-contact record that Gson fills from JSON and the app reads through getters
 * and setters. @SerializedName maps server keys such as "companyName" and "userId" onto fields
 * with other names, and some getters do not match their field names either.
 */
package com.cyrotec.mutone.contact.mvp;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 常用联系人bean
 */

public class CommonlyContactBean {

    @SerializedName("companyName")
    private String CompanyshortName;
    @SerializedName("departmentName")
    private String DeptName;
    @SerializedName("headPhotoUrl")
    private String headImage;
    private String name;
    @SerializedName("userId")
    private int ContactEeiId;

    /**
     * Id, State, Mobile and Phone carry no annotation, so under default naming their JSON keys
     * must match these capitalized field names exactly. Id is a separate value from the "userId"
     * key, which fills ContactEeiId.
     */
    private int Id;
    @SerializedName("companyId")
    private int EbiId;//联系人的企业编号
    private int State;
    @SerializedName("employeeCode")
    private String ContactCode;//联系人的工号
    private String Mobile; //手机
    private String Phone;

    public String getContactCode() {
        return ContactCode;
    }

    public void setContactCode(String ContactCode) {
        this.ContactCode = ContactCode;
    }

    public int getState() {
        return State;
    }

    public void setState(int State) {
        this.State = State;
    }

    public String getContactName() {
        return name;
    }

    public void setContactName(String ContactName) {
        this.name = ContactName;
    }

    public int getContactEeiId() {
        return ContactEeiId;
    }

    public void setContactEeiId(int ContactEeiId) {
        this.ContactEeiId = ContactEeiId;
    }

    public String getCompanyshortName() {
        return CompanyshortName;
    }

    public void setCompanyshortName(String Companyshortname) {
        this.CompanyshortName = Companyshortname;
    }

    public String getDeptName() {
        return DeptName;
    }

    public void setDeptName(String DeptName) {
        this.DeptName = DeptName;
    }

    public int getEbiId() {
        return EbiId;
    }

    public void setEbiId(int EbiId) {
        this.EbiId = EbiId;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getPhone() {
        return Phone;
    }

    public void setPhone(String Phone) {
        this.Phone = Phone;
    }

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getHeadImage() {
        return headImage;
    }

    public void setHeadImage(String headImage) {
        this.headImage = headImage;
    }
}
