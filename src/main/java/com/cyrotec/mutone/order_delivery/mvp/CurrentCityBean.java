/*
 * Holds one city entry that Gson fills from the JSON keys "name", "id" and "value", plus a
 * selection flag, and lets the entry pass between Android components as a Parcelable.
 * writeToParcel and the protected Parcel constructor must handle the fields in the same order:
 * EpiCity, EpiCityCode, EpiCode, EpiName, then selected as a byte. Android rebuilds instances from
 * a Parcel through CREATOR.
 */
package com.cyrotec.mutone.order_delivery.mvp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CurrentCityBean implements Parcelable{

    private boolean selected;

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @SerializedName("name")
    private String EpiCity;
    @SerializedName("id")
    private String EpiCityCode;
    @SerializedName("value")
    private String EpiCode;
    /**
     * Unlike the three fields above, EpiName has no annotation, so with default naming Gson fills
     * it only from a key named "EpiName".
     */
    private String EpiName;

    public String getEpiCity() {
        return EpiCity;
    }

    public void setEpiCity(String epiCity) {
        EpiCity = epiCity;
    }

    public String getEpiCityCode() {
        return EpiCityCode;
    }

    public void setEpiCityCode(String epiCityCode) {
        EpiCityCode = epiCityCode;
    }

    public String getEpiCode() {
        return EpiCode;
    }

    public void setEpiCode(String epiCode) {
        EpiCode = epiCode;
    }

    public String getEpiName() {
        return EpiName;
    }

    public void setEpiName(String epiName) {
        EpiName = epiName;
    }

    /**
     * Gives Gson and callers a way to build an empty entry; every string starts null and selected
     * starts false.
     */
    public CurrentCityBean() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.EpiCity);
        dest.writeString(this.EpiCityCode);
        dest.writeString(this.EpiCode);
        dest.writeString(this.EpiName);
        // The flag is stored as byte 1 or 0, and the constructor treats any non-zero byte as true.
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in exactly the order writeToParcel writes; changing the order on one side alone would
     * put strings into the wrong fields.
     */
    protected CurrentCityBean(Parcel in) {
        this.EpiCity = in.readString();
        this.EpiCityCode = in.readString();
        this.EpiCode = in.readString();
        this.EpiName = in.readString();
        this.selected = in.readByte() != 0;
    }

    public static final Creator<CurrentCityBean> CREATOR = new Creator<CurrentCityBean>() {
        @Override
        public CurrentCityBean createFromParcel(Parcel source) {
            return new CurrentCityBean(source);
        }

        @Override
        public CurrentCityBean[] newArray(int size) {
            return new CurrentCityBean[size];
        }
    };
}
