/*
 * Carries the five string values sent when applying for card activation: grade code, name, mobile
 * phone, ID card number and head image address.
 */
package com.cyrotec.mutone.homecard.cardActivation.mvp;

/**
 * @desc 卡激活传参类
 */
public class CardActivationApplyBean {
    /**
     * Every field starts null and each setter stores its argument as given, with no trimming or
     * validation.
     */
    private String GradeCode;
    private String Name;
    private String MobilePhone;
    private String IDCard;
    private String HeadImgUrl;

    public String getGradeCode() {
        return GradeCode;
    }

    public void setGradeCode(String value) {
        this.GradeCode = value;
    }
    public String getName() {
        return Name;
    }

    public void setName(String value) {
        this.Name = value;
    }
    public String getMobilephone() {
        return MobilePhone;
    }

    public void setMobilephone(String value) {
        this.MobilePhone = value;
    }
    public String getIDCard() {
        return IDCard;
    }

    public void setIDCard(String value) {
        this.IDCard = value;
    }
    public String getHeadImgUrl() {
        return HeadImgUrl;
    }

    public void setHeadImgUrl(String value) {
        this.HeadImgUrl = value;
    }
}
