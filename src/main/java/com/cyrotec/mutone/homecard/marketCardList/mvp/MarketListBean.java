/*
 * Carries one card holder's four text fields and moves them across a Parcel. writeToParcel writes
 * userName, mobilePhone, idCard and parkName in that order. The Parcel constructor, reached
 * through CREATOR, reads them back in the same order. The no-argument constructor leaves all four
 * fields null until the setters fill them.
 */
package com.cyrotec.mutone.homecard.marketCardList.mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 一张已领取的卡券(专享券)的持卡人: 姓名、手机号、证件号与园区
 */
public class MarketListBean implements Parcelable {

    private String userName;
    private String mobilePhone;
    private String idCard;
    private String parkName;

    public MarketListBean() {
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getParkName() {
        return parkName;
    }

    public void setParkName(String parkName) {
        this.parkName = parkName;
    }

    @Override
    public int describeContents() {
        // Zero because only strings are written, no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay in step with the reading constructor below: reordering one side alone would
        // put, for example, the phone number into userName without any error.
        dest.writeString(this.userName);
        dest.writeString(this.mobilePhone);
        dest.writeString(this.idCard);
        dest.writeString(this.parkName);
    }

    protected MarketListBean(Parcel in) {
        this.userName = in.readString();
        this.mobilePhone = in.readString();
        this.idCard = in.readString();
        this.parkName = in.readString();
    }

    public static final Creator<MarketListBean> CREATOR = new Creator<MarketListBean>() {
        @Override
        public MarketListBean createFromParcel(Parcel source) {
            return new MarketListBean(source);
        }

        @Override
        public MarketListBean[] newArray(int size) {
            return new MarketListBean[size];
        }
    };
}
