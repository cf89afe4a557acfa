/*
 * Gathers ten strings: grade code, version strings, phone name and system details, an id, a
 * remark, a login time and a token. Each getter and setter only copies its field. Nothing is
 * validated, formatted or combined, and any field left unset stays null.
 */
package com.cyrotec.mutone.home.attendance.mvp;

/**
 * Fields are lower camel case, unlike the capitalized fields of the neighbouring beans, so any
 * mapping by field name uses this spelling.
 */
public class PhoneInfoBean {

    private String gradeCode;
    private String mtVersion;
    private String phoneSysVersion;
    private String phoneName;
    /**
     * The accessors getPhnoeSysName and setPhnoeSysName follow this field's spelling exactly, so
     * callers must use that same spelling.
     */
    private String phnoeSysName;
    private String phoneSysModel;
    private String meId;
    private String remark;
    /**
     * The login time is kept as text, and no format is enforced here.
     */
    private String loginTime;
    private String token;

    public String getGradeCode() {
        return gradeCode;
    }

    public void setGradeCode(String gradeCode) {
        this.gradeCode = gradeCode;
    }

    public String getMtVersion() {
        return mtVersion;
    }

    public void setMtVersion(String mtVersion) {
        this.mtVersion = mtVersion;
    }

    public String getPhoneSysVersion() {
        return phoneSysVersion;
    }

    public void setPhoneSysVersion(String phoneSysVersion) {
        this.phoneSysVersion = phoneSysVersion;
    }

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }

    public String getPhnoeSysName() {
        return phnoeSysName;
    }

    public void setPhnoeSysName(String phnoeSysName) {
        this.phnoeSysName = phnoeSysName;
    }

    public String getPhoneSysModel() {
        return phoneSysModel;
    }

    public void setPhoneSysModel(String phoneSysModel) {
        this.phoneSysModel = phoneSysModel;
    }

    public String getMeId() {
        return meId;
    }

    public void setMeId(String meId) {
        this.meId = meId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getLoginTime() {
        return loginTime;
    }

    public void setLoginTime(String loginTime) {
        this.loginTime = loginTime;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
