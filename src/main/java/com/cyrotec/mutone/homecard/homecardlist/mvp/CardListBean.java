/*
 * Holds one card entry as HomeCardListAdapter reads it: display name, image URL, a numeric type,
 * and a numeric status with a server-supplied status name. It also holds order, bill and card
 * number strings that the adapter never reads.
 */
package com.cyrotec.mutone.homecard.homecardlist.mvp;

public class CardListBean {

    private String openOrderCode;
    private String orderCode;
    private String commBillCode;
    private String cardNo;
    /**
     * HomeCardListAdapter gives codes 40, 5 and 10 fixed labels and shows cardStatusName for any
     * other code.
     */
    private int cardStatus;
    private String cardStatusName;
    private String cardName;
    private String cardShowImgUrl;
    /**
     * The adapter shows the status name as given for types 3 and 4, and for status 5 or 10 it
     * chooses between two labels depending on whether this is 1.
     */
    private int cardType;

    public String getOpenOrderCode() {
        return openOrderCode;
    }

    public void setOpenOrderCode(String openOrderCode) {
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
    }

    public String getCommBillCode() {
        return commBillCode;
    }

    public void setCommBillCode(String commBillCode) {
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
    }

    public int getCardStatus() {
        return cardStatus;
    }

    public void setCardStatus(int cardStatus) {
    }

    public String getCardStatusName() {
        return cardStatusName;
    }

    public void setCardStatusName(String cardStatusName) {
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
    }

    public String getCardShowImgUrl() {
        return cardShowImgUrl;
    }

    public void setCardShowImgUrl(String cardShowImgUrl) {
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
    }
}
