/*
 * Models one contact as returned by the server and deserialized by Gson. Eleven fields are bound
 * to JSON keys through @SerializedName, the rest use their own names, and several getters expose a
 * field under a different name.
 */
package com.cyrotec.mutone.contact.mvp;

import com.google.gson.annotations.SerializedName;

/**
 * @Description: 联系人bean
 */

public class ContactBean {

    @SerializedName("companyName")
    private String ebiShortname;
    @SerializedName("departmentId")
    private int ediId;
    @SerializedName("departmentName")
    private String ediName;
    /**
     * The "employeeCode" key lands in gradeCode, so the employee code is read with getGradeCode.
     */
    @SerializedName("employeeCode")
    private String gradeCode;
    @SerializedName("headPhotoUrl")
    private String imgPath;
    @SerializedName("mobilePhone")
    private String empMobilephone;
    @SerializedName("name")
    private String eeiName;
    @SerializedName("postJob")
    private String eeiPost;
    /**
     * Filled from the "telPhone" key and exposed through getTelephone and setTelephone rather than
     * by the field name.
     */
    @SerializedName("telPhone")
    private String telPhone1;
    /**
     * "userId" and "companyId" are read into int fields, so each stays 0 when its key is absent.
     */
    @SerializedName("userId")
    private int eeiId;
    @SerializedName("companyId")
    private int ebiId;

    /**
     * The five fields below have no annotation, so each is filled only from a JSON key spelled
     * like the field. companyShortName is separate from ebiShortname: the "companyName" key fills
     * ebiShortname, while getCompanyShortName returns this field. It stays null unless a
     * "companyShortName" key or the setter supplies it.
     */
    private String companyShortName;
    private String eeiEmail;
    private String eeiIdcard;
    private String uliEaseid;
    private String ebiName;


    public String getCompanyShortName() {
        return companyShortName;
    }

    public void setCompanyShortName(String companyShortName) {
        this.companyShortName = companyShortName;
    }


    public int getEeiId() {
        return eeiId;
    }

    public void setEeiId(int eeiId) {
        this.eeiId = eeiId;
    }

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getEeiName() {
        return eeiName;
    }

    public void setEeiName(String eeiName) {
        this.eeiName = eeiName;
    }

    public String getImgPath() {
        return imgPath;
    }

    public void setImgPath(String imgPath) {
        this.imgPath = imgPath;
    }

    public String getEmpMobilephone() {
        return empMobilephone;
    }

    public void setEmpMobilephone(String empMobilephone) {
        this.empMobilephone = empMobilephone;
    }

    public String getTelephone() {
        return telPhone1;
    }

    public void setTelephone(String telephone) {
        this.telPhone1 = telephone;
    }

    public String getEeiEmail() {
        return eeiEmail;
    }

    public void setEeiEmail(String eeiEmail) {
        this.eeiEmail = eeiEmail;
    }

    public String getEeiIdcard() {
        return eeiIdcard;
    }

    public void setEeiIdcard(String eeiIdcard) {
        this.eeiIdcard = eeiIdcard;
    }

    public String getEeiPost() {
        return eeiPost;
    }

    public void setEeiPost(String eeiPost) {
        this.eeiPost = eeiPost;
    }

    public String getEdiName() {
        return ediName;
    }

    public void setEdiName(String ediName) {
        this.ediName = ediName;
    }

    public int getEbiId() {
        return ebiId;
    }

    public void setEbiId(int ebiId) {
        this.ebiId = ebiId;
    }

    public int getEdiId() {
        return ediId;
    }

    public void setEdiId(int ediId) {
        this.ediId = ediId;
    }

    public String getEbiName() {
        return ebiName;
    }

    public void setEbiName(String ebiName) {
        this.ebiName = ebiName;
    }

    public String getEbiShortname() {
        return ebiShortname;
    }

    public void setEbiShortname(String ebiShortname) {
        this.ebiShortname = ebiShortname;
    }
}
