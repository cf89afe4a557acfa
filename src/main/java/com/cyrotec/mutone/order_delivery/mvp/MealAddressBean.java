/*
 * Represents one selectable meal area that Gson fills from the JSON keys "value" and "name", and
 * lets it pass between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor both use the order AreaId, AreaName, then the selected flag as a byte, and they must
 * stay in step.
 */
package com.cyrotec.mutone.order_delivery.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MealAddressBean implements Parcelable {


    /**
     * Has no annotation, so with Gson's default naming it is read only from a key named
     * "selected"; otherwise it defaults to false.
     */
    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public String getAreaId() {
        return AreaId;
    }

    public void setAreaId(String areaId) {
        AreaId = areaId;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    @SerializedName("value")
    private String AreaId;

    @SerializedName("name")
    private String AreaName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.AreaId);
        dest.writeString(this.AreaName);
        // The flag is written as byte 1 or 0; reading treats any non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * The only constructor is protected and takes a Parcel, so outside this package and its
     * subclasses instances come from CREATOR or from Gson, which can allocate objects without a
     * no-arg constructor.
     */
    protected MealAddressBean(Parcel in) {
        this.AreaId = in.readString();
        this.AreaName = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<MealAddressBean> CREATOR = new Creator<MealAddressBean>() {
        @Override
        public MealAddressBean createFromParcel(Parcel source) {
            return new MealAddressBean(source);
        }

        @Override
        public MealAddressBean[] newArray(int size) {
            return new MealAddressBean[size];
        }
    };
}
