/*
 * Holds one scanned code result as a plain mutable object, with a getter and a setter for each
 * field. Nothing here parses, checks or converts values, so every field keeps its Java default (0
 * or null) until it is set.
 */
package com.cyrotec.mutone.qc.zxing.mvp;

/**
 * 扫码结果
 */

public class ScanBean {

    private int parkId;
    private float payAmount;
    private String goodsName;
    private int mealType;
    private String mealTypeDisplayName;
    /**
     * parkid, price and goodsname are String fields that are separate from the int parkId, the
     * float payAmount and goodsName above. Setting one never updates its counterpart, so callers
     * must read the same set they wrote.
     */
    private String parkid;
    private String price;
    private String goodsname;
    private String username;

    public int getParkId() {
        return parkId;
    }

    public void setParkId(int parkId) {
        this.parkId = parkId;
    }

    public float getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(float payAmount) {
        this.payAmount = payAmount;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public int getMealType() {
        return mealType;
    }

    public void setMealType(int mealType) {
        this.mealType = mealType;
    }

    public String getMealTypeDisplayName() {
        return mealTypeDisplayName;
    }

    public void setMealTypeDisplayName(String mealTypeDisplayName) {
        this.mealTypeDisplayName = mealTypeDisplayName;
    }

    public String getParkid() {
        return parkid;
    }

    public void setParkid(String parkid) {
        this.parkid = parkid;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
