/*
 * Carries a scanned price result (park, amount, goods, shop, meal type, input flag, scan time,
 * usage scenario) between Android components through Parcelable. writeToParcel and the Parcel
 * constructor must keep the same field order, because a Parcel is read back by position. CREATOR
 * is the entry point Android uses to rebuild instances from that stream.
 */
package com.cyrotec.mutone.qc.zxing.mvp;

import android.os.Parcel;
import android.os.Parcelable;

public class ScanGoodPriceResultBean implements Parcelable{

    private int parkId;
    private float payAmount;
    private String goodsName;
    private int mealType;
    private String mealTypeDisplayName;
    private boolean isInputMoney;
    private String scanQrTime;
    private String shopName;
    private int usageScenarios;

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

    public boolean isInputMoney() {
        return isInputMoney;
    }

    public void setInputMoney(boolean inputMoney) {
        isInputMoney = inputMoney;
    }

    public String getScanQrTime() {
        return scanQrTime;
    }

    public void setScanQrTime(String scanQrTime) {
        this.scanQrTime = scanQrTime;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }

    /**
     * Only the Parcel constructor assigns usageScenarios, so a bean built with the no-arg
     * constructor returns 0 here.
     */
    public int getUsageScenarios() {
        return usageScenarios;
    }

    public void setUsageScenarios(int usageScenarios) {
        // 该值不保存
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order is parkId, payAmount, goodsName, shopName, mealType, mealTypeDisplayName,
        // isInputMoney, scanQrTime, usageScenarios. shopName comes right after goodsName rather
        // than in declaration order, and the constructor below mirrors this exactly. Adding a
        // field in only one of the two places shifts every later read.
        dest.writeInt(this.parkId);
        dest.writeFloat(this.payAmount);
        dest.writeString(this.goodsName);
        dest.writeString(this.shopName);
        dest.writeInt(this.mealType);
        dest.writeString(this.mealTypeDisplayName);
        // The boolean travels as a single byte, 1 or 0, and the constructor reads any non-zero
        // byte as true.
        dest.writeByte(this.isInputMoney ? (byte) 1 : (byte) 0);
        dest.writeString(this.scanQrTime);
        dest.writeInt(this.usageScenarios);
    }

    public ScanGoodPriceResultBean() {
    }

    protected ScanGoodPriceResultBean(Parcel in) {
        this.parkId = in.readInt();
        this.payAmount = in.readFloat();
        this.goodsName = in.readString();
        this.shopName = in.readString();
        this.mealType = in.readInt();
        this.mealTypeDisplayName = in.readString();
        this.isInputMoney = in.readByte() != 0;
        this.scanQrTime = in.readString();
        this.usageScenarios = in.readInt();
    }

    /**
     * createFromParcel delegates to the protected constructor; newArray returns an array filled
     * with nulls.
     */
    public static final Creator<ScanGoodPriceResultBean> CREATOR = new Creator<ScanGoodPriceResultBean>() {
        @Override
        public ScanGoodPriceResultBean createFromParcel(Parcel source) {
            return new ScanGoodPriceResultBean(source);
        }

        @Override
        public ScanGoodPriceResultBean[] newArray(int size) {
            return new ScanGoodPriceResultBean[size];
        }
    };
}
