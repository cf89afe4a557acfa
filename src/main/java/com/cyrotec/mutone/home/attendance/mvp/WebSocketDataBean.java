/*
 * Holds one record of park, user, trade and amount fields: ids, codes, four float amounts, trade
 * and order numbers, and a shop name. Gson writes each field under a camelCase key and also
 * accepts the capitalized form when reading, so input in either spelling fills the bean. The
 * accessors only copy values.
 */
package com.cyrotec.mutone.home.attendance.mvp;

import com.google.gson.annotations.SerializedName;

public class WebSocketDataBean {

    /**
     * With both value and alternate set, Gson writes parkId when serializing and accepts parkId or
     * ParkId when reading. If both keys appear in one object, the one read last sets the field.
     * Every field below follows this pattern.
     */
    @SerializedName(value="parkId",alternate = {"ParkId"})
    private int parkId;
    @SerializedName(value="parkName",alternate = {"ParkName"})
    private String parkName;

    /**
     * Primitive ints like this one stay 0 when neither key is present in the JSON.
     */
    @SerializedName(value="userId",alternate = {"UserId"})
    private int userId;
    @SerializedName(value="payFrom",alternate = {"PayFrom"})
    private int payFrom;
    @SerializedName(value="tradeType",alternate = {"TradeType"})
    private int tradeType;
    @SerializedName(value="costKind",alternate = {"CostKind"})
    private int costKind;
    /**
     * The amounts are floats, so a value like 0.1 is held only approximately, and sums of such
     * values can drift by small fractions.
     */
    @SerializedName(value="originalMoney",alternate = {"OriginalMoney"})
    private float originalMoney;
    @SerializedName(value="payMoney",alternate = {"PayMoney"})
    private float payMoney;
    @SerializedName(value="discountMoney",alternate = {"DiscountMoney"})
    private float discountMoney;
    /**
     * Discount is a separate float beside discountMoney. Nothing in this class relates the two, or
     * ties either one to the other amounts.
     */
    @SerializedName(value="discount",alternate = {"Discount"})
    private float discount;
    /**
     * The trade and order numbers are strings and stay null when they are absent from the JSON.
     */
    @SerializedName(value="tradeNo",alternate = {"TradeNo"})
    private String tradeNo;
    @SerializedName(value="outOrderNo",alternate = {"OutOrderNo"})
    private String outOrderNo;
    @SerializedName(value="shopName",alternate = {"ShopName"})
    private String shopName;

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPayFrom() {
        return payFrom;
    }

    public void setPayFrom(int payFrom) {
        this.payFrom = payFrom;
    }

    public int getTradeType() {
        return tradeType;
    }

    public void setTradeType(int tradeType) {
        this.tradeType = tradeType;
    }

    public int getCostKind() {
        return costKind;
    }

    public void setCostKind(int costKind) {
        this.costKind = costKind;
    }

    public float getOriginalMoney() {
        return originalMoney;
    }

    public void setOriginalMoney(float originalMoney) {
        this.originalMoney = originalMoney;
    }

    public float getPayMoney() {
        return payMoney;
    }

    public void setPayMoney(float payMoney) {
        this.payMoney = payMoney;
    }

    public float getDiscountMoney() {
        return discountMoney;
    }

    public void setDiscountMoney(float discountMoney) {
        this.discountMoney = discountMoney;
    }

    public float getDiscount() {
        return discount;
    }

    public void setDiscount(float discount) {
        this.discount = discount;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getOutOrderNo() {
        return outOrderNo;
    }

    public void setOutOrderNo(String outOrderNo) {
        this.outOrderNo = outOrderNo;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
