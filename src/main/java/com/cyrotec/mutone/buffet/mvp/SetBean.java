/*
 * Holds one goods item inside a set. Being Parcelable lets lists of these travel between screens
 * in an Intent or Bundle.
 */
package com.cyrotec.mutone.buffet.mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 套餐里的一项商品
 */
public class SetBean implements Parcelable {

    private String goodsName;
    private double goodsPrice;

    /**
     * No-arg constructor, used for setter-based or reflective creation.
     */
    public SetBean() {
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public double getGoodsPrice() {
        return goodsPrice;
    }

    public void setGoodsPrice(double goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.goodsName);
        dest.writeDouble(this.goodsPrice);
    }

    protected SetBean(Parcel in) {
        this.goodsName = in.readString();
        this.goodsPrice = in.readDouble();
    }

    /**
     * Android finds this static field by the name CREATOR when it rebuilds SetBean objects from a
     * Parcel.
     */
    public static final Creator<SetBean> CREATOR = new Creator<SetBean>() {
        @Override
        public SetBean createFromParcel(Parcel source) {
            return new SetBean(source);
        }

        @Override
        public SetBean[] newArray(int size) {
            return new SetBean[size];
        }
    };
}
