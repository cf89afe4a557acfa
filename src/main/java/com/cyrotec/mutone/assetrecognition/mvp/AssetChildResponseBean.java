/*
 * One asset row that Android can carry between components as a Parcelable. writeToParcel flattens
 * the eleven fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads
 * them back in that same order. No setters are declared, so outside the Parcel path the public
 * no-arg constructor leaves every field at 0, false or null.
 */
package com.cyrotec.mutone.assetrecognition.mvp;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One asset of a group in the asset recognition list; handed to the detail screen as a Parcelable.
 */
public class AssetChildResponseBean implements Parcelable {
    private int id;
    private int status;
    private boolean isConfirm;
    private String assetCode;
    private String originalAssetCode;
    private String assetName;
    private String assetCategory;
    private String assetModel;
    private String useDate;
    private String remark;
    private String employeeName;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public boolean isConfirm() {
        return isConfirm;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public String getOriginalAssetCode() {
        return originalAssetCode;
    }

    public String getAssetName() {
        return assetName;
    }

    public String getAssetCategory() {
        return assetCategory;
    }

    public String getAssetModel() {
        return assetModel;
    }

    public String getUseDate() {
        return useDate;
    }

    public String getRemark() {
        return remark;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here is the wire format: two ints, one byte, then eight strings. A field added or
     * moved must change the Parcel constructor at the same position, or every later value shifts.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.status);
        // The boolean goes out as a byte: true as 1, false as 0.
        dest.writeByte(this.isConfirm ? (byte) 1 : (byte) 0);
        dest.writeString(this.assetCode);
        dest.writeString(this.originalAssetCode);
        dest.writeString(this.assetName);
        dest.writeString(this.assetCategory);
        dest.writeString(this.assetModel);
        dest.writeString(this.useDate);
        dest.writeString(this.remark);
        dest.writeString(this.employeeName);
    }

    public AssetChildResponseBean() {
    }

    protected AssetChildResponseBean(Parcel in) {
        this.id = in.readInt();
        this.status = in.readInt();
        // Any non-zero byte reads as true, so the 1 written for true gives true and the 0 gives
        // false.
        this.isConfirm = in.readByte() != 0;
        this.assetCode = in.readString();
        this.originalAssetCode = in.readString();
        this.assetName = in.readString();
        this.assetCategory = in.readString();
        this.assetModel = in.readString();
        this.useDate = in.readString();
        this.remark = in.readString();
        this.employeeName = in.readString();
    }

    /**
     * Android looks up this static CREATOR by name to rebuild instances. newArray only allocates
     * an array of nulls of the requested size.
     */
    public static final Creator<AssetChildResponseBean> CREATOR = new Creator<AssetChildResponseBean>() {
        @Override
        public AssetChildResponseBean createFromParcel(Parcel source) {
            return new AssetChildResponseBean(source);
        }

        @Override
        public AssetChildResponseBean[] newArray(int size) {
            return new AssetChildResponseBean[size];
        }
    };
}
