/*
 * Holds a mobile phone number and a validation code as two mutable string fields, with no checks
 * on either value.
 */
package com.cyrotec.mutone.resetpassword.mvp;

public class VaiCodeBean {

    private String mobilePhone;
    private String valiCode;

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getValiCode() {
        return valiCode;
    }

    public void setValiCode(String valiCode) {
        this.valiCode = valiCode;
    }
}
