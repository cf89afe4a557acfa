/*
 * Holds one ticket's details: a card number and an integer state, exposed as order code and order
 * state, plus the holder's name, mobile number and ID card number.
 */
package com.cyrotec.mutone.specialcoupons.ticketdetails.mvp;

public class TicketDetailsBean{
    private String cardNo;
    private int cardState;
    private String userName; //真实姓名
    private String mobilePhone; //手机号码
    private String idCard; //身份证号码

    /**
     * The order code is stored in cardNo, and getOrderCode and setOrderCode are the only accessors
     * for that field.
     */
    public String getOrderCode() {
        return cardNo;
    }

    public void setOrderCode(String cardNo) {
        this.cardNo = cardNo;
    }

    public int getOrderState() {
        return cardState;
    }

    public void setOrderState(int cardState) {
        this.cardState = cardState;
    }

    public String getName() {
        return userName;
    }

    public void setName(String userName) {
        this.userName = userName;
    }

    public String getMobilephone() {
        return mobilePhone;
    }

    public void setMobilephone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getIDCard() {
        return idCard;
    }

    public void setIDCard(String idCard) {
        this.idCard = idCard;
    }

    /**
     * setParkName does not write parkName, so this returns whatever the field already holds, which
     * is null by default.
     */
    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        // intentionally ignores the value
    }

    private String parkName;

}
