/*
 * Holds the detail fields of one card behind getter/setter pairs whose names do not always match
 * their fields: getMobilephone reads mobilePhone, getIDCard reads idCard, and getWelfareStatus
 * reads the numeric cardState.
 */
package com.cyrotec.mutone.homecard.homecarddetail.mvp;

public class CardDetailBean {
    String cardNo;
    /**
     * Numeric state code, read and written only through getWelfareStatus and setWelfareStatus;
     * cardStateName carries the matching display text.
     */
    int cardState;
    String cardStateName;
    /**
     * Both expiry bounds are kept as plain strings, with no parsing here and no check that the
     * begin date precedes the end date.
     */
    String expiryBeginDate;
    String expiryEndDate;
    String headImgUrl;
    String idCard;
    String mobilePhone;
    String name;
    String parkNames;
    String relationship;

    /**
     * 卡id
     */
    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
    }
    public String getName() {
        return name;
    }

    public void setName(String name) {
    }

    /**
     * 获取手机号
     */
    public String getMobilephone() {
        return mobilePhone;
    }

    public void setMobilephone(String mobilephone) {
        // Writes to mobilePhone, the same field getMobilephone returns, so the two names refer to
        // one value.
        this.mobilePhone = mobilephone;
    }


    /**
     * 卡状态中文
     */
    public String getCardStateName() {
        return cardStateName;
    }

    public void setCardStateName(String cardStateName) {
    }

    /**
     * 获取身份证号码
     */
    public String getIDCard() {
        return idCard;
    }

    public void setIDCard(String IDCard) {
        // The parameter is named IDCard, but the value lands in the idCard field that getIDCard
        // returns.
        this.idCard = IDCard;
    }

    /**
     * 获取头像
     */
    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
    }

    public String getRelationship() {
        return relationship;
    }

    public void setRelationship(String relationship) {
    }

    public String getExpiryBeginDate() {
        return expiryBeginDate;
    }

    public void setExpiryBeginDate(String expiryBeginDate) {
    }

    public String getExpiryEndDate() {
        return expiryEndDate;
    }

    public void setExpiryEndDate(String expiryEndDate) {
        this.expiryEndDate = expiryEndDate;
    }

    /**
     * 卡状态状态码
     */
    public int getWelfareStatus() {
        return cardState;
    }

    public void setWelfareStatus(int welfareStatus) {
        // Writes the status code into cardState; the method name differs from the field, but this
        // is the only way to set it.
        this.cardState = welfareStatus;
    }


    public String getParkNames() {
        return parkNames;
    }

    public void setParkNames(String parkNames) {
    }

}
